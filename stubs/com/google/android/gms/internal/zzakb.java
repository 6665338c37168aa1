/*
 * Stand-in for the Play-services internals of Google Mobile Ads that App.onCreate calls, which no registry serves: the SDK's error log.
 */
package com.google.android.gms.internal;

import android.util.Log;

public final class zzakb {
    public static void zzc(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
