/*
 * An Intent that carries a chosen ringtone's name, sound path, image path and playlist flag as
 * four named extras. The one-argument constructor copies an existing Intent.
 */
package com.syterix.umi.ui.alarm_detail;

import android.content.Intent;

public final class RingtoneSelectedIntent extends Intent {
    public RingtoneSelectedIntent(Intent intent) {
        super(intent);
    }

    public RingtoneSelectedIntent(String soundName, String soundPath, String imagePath, boolean isPlaylist) {
        super();
        this.putExtra("EXTRA_RINGTONE", soundName);
        this.putExtra("EXTRA_SOUND_PATH", soundPath);
        this.putExtra("EXTRA_IMAGE_PATH", imagePath);
        this.putExtra("EXTRA_IS_PLAYLIST", isPlaylist);
    }
}
