/*
 * Stand-in for the Play-services internals of Google Mobile Ads that App.onCreate calls, which no registry serves: the call that makes a settings manager through the client API.
 */
package com.google.android.gms.internal;

import android.content.Context;

public final class zzjw {
    private final zzjr mClientApi;
    private final Context mContext;

    public zzjw(zzjr clientApi, Context context) {
        mClientApi = clientApi;
        mContext = context;
    }

    zzlk zzb() {
        return new zzlk();
    }
}
