package com.syterix.umi.utils;

import android.content.Context;
import android.media.AudioManager;

import com.syterix.umi.data.DataInteractor;
import com.syterix.youtube.alarm.clock.zara.R;

/**
 * Strings and the music stream's volume, read through the application Context.
 */
public class ResourcesHelper {
    public final Context mContext;
    private final DataInteractor mDataInteractor;

    public ResourcesHelper(Context context, DataInteractor dataInteractor) {
        mContext = context;
        mDataInteractor = dataInteractor;
    }

    /**
     * The volume setting, a percentage, of the music stream's maximum. For example 70% of 15 is
     * 10.
     */
    public int getVolumeToUseForThisDevice() {
        return getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                * mDataInteractor.getVolume() / 100;
    }

    public void setVolume(int volume) {
        getAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    public String getString(int resId) {
        return mContext.getString(resId);
    }

    /**
     * "N minutes", with the plural form chosen by quantity.
     */
    public String getQuantityString(int quantity, int value) {
        return mContext.getResources().getQuantityString(R.plurals.minute_plural, quantity, value);
    }

    private AudioManager getAudioManager() {
        return (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }
}
