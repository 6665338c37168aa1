/*
 * Stand-in for the Play-services internals of Google Mobile Ads that App.onCreate calls, which no registry serves: the client API, and the call that runs a zzjw against it.
 */
package com.google.android.gms.internal;

import android.content.Context;

public class zzjr {
    public static zzlk zza(Context context, boolean remoteOnly, zzjw call) {
        return call.zzb();
    }
}
