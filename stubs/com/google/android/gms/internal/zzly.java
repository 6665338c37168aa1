/*
 * Stand-in for the Play-services internals of Google Mobile Ads that App.onCreate calls, which no registry serves: the per-process holder of the settings manager, guarded by sLock.
 */
package com.google.android.gms.internal;

public final class zzly {
    public static final Object sLock = new Object();
    private static zzly sInstance;
    public zzlk zzbgo;

    public static zzly zziq() {
        synchronized (sLock) {
            if (sInstance == null) {
                sInstance = new zzly();
            }
            return sInstance;
        }
    }
}
