/*
 * Stand-in for the Play-services internals of Google Mobile Ads that App.onCreate calls, which no registry serves: hands out the client API.
 */
package com.google.android.gms.internal;

public final class zzkb {
    public static zzjr zzib() {
        return new zzjr();
    }
}
