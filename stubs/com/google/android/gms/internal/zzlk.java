/*
 * Stand-in for the Play-services internals of Google Mobile Ads that App.onCreate calls, which no registry serves: the mobile ads settings manager that the SDK hands out.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class zzlk {
    private boolean mInitialized;
    private String mAppId;

    public void initialize() throws RemoteException {
        mInitialized = true;
    }

    public void zza(String appId, IObjectWrapper onInitialized) throws RemoteException {
        mAppId = appId;
    }
}
