/*
 * Stand-in for the Play-services internals of Google Mobile Ads that App.onCreate calls, which no registry serves: the callback run once the settings manager has started.
 */
package com.google.android.gms.internal;

import android.content.Context;

public final class zzlz {
    private final zzly mSettingManager;
    private final Context mContext;

    public zzlz(zzly settingManager, Context context) {
        mSettingManager = settingManager;
        mContext = context;
    }
}
