/*
 * Stand-in for Fabric, which no registry serves: keeps the kits it was started with.
 */
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private static Fabric sInstance;
    private final Kit[] mKits;

    private Fabric(Kit[] kits) {
        mKits = kits;
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        sInstance = new Fabric(kits);
        return sInstance;
    }
}
