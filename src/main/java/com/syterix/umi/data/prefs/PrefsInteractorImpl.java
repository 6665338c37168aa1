/*
 * Stores each setting in SharedPreferences under a fixed string key, one key per setter and getter
 * pair. Setters write through an editor and apply(), which updates the in-memory values at once
 * and writes to disk in the background, so a getter called right after sees the new value. Getters
 * return a fixed default while the key is absent. The launch counter and the rating flags feed
 * shouldShowInAppRating.
 */
package com.syterix.umi.data.prefs;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

@SuppressLint("ApplySharedPref")
public final class PrefsInteractorImpl implements PrefsInteractor {

    /**
     * These are the stored key names; renaming one leaves values saved under the old name unread.
     */
    private static final String TYPE_DEFAULT_RINGTONE = "TYPE_DEFAULT_RINGTONE";
    private static final String AUTO_STOP = "AUTO_STOP";
    private static final String SNOOZE_LENGTH = "SNOOZE_LENGTH";
    private static final String IS_VIBRATE_ENABLED = "IS_VIBRATE_ENABLED";
    private static final String IS_AUTOMATIC_CONNECTION_ENABLED = "IS_AUTOMATIC_CONNECTION_ENABLED";
    private static final String IS_FADE_ENABLED = "IS_FADE_ENABLED";
    private static final String VOLUME = "VOLUME";
    private static final String IS_ADS_REMOVED = "IS_ADS_REMOVED";
    private static final String IN_APP_RATING_ALREADY_SHOWN = "IN_APP_RATING_ALREADY_SHOWN";
    private static final String APP_LAUNCH_COUNT = "APP_LAUNCH_COUNT";

    private final SharedPreferences mPreferences;

    PrefsInteractorImpl(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    @Override
    public void setDefaultRingtone(String ringtone) {
        mPreferences.edit()
                .putString(TYPE_DEFAULT_RINGTONE, ringtone)
                .apply();
    }

    @Override
    public String getDefaultRingtone() {
        // Returns "Peaceful" until a ringtone has been stored.
        return mPreferences.getString(TYPE_DEFAULT_RINGTONE, "Peaceful");
    }

    @Override
    public void setAutoStop(int minutes) {
        mPreferences.edit()
                .putInt(AUTO_STOP, minutes)
                .apply();

    }

    @Override
    public int getAutoStop() {
        // Returns 0 until a value has been stored.
        return mPreferences.getInt(AUTO_STOP, 0);
    }

    @Override
    public void setSnoozeLength(int length) {
        mPreferences.edit()
                .putInt(SNOOZE_LENGTH, length)
                .apply();
    }

    @Override
    public int getSnoozeLength() {
        // Defaults to 5 when no snooze length has been stored.
        return mPreferences.getInt(SNOOZE_LENGTH, 5);
    }

    @Override
    public void setVibrateEnabled(boolean value) {
        mPreferences.edit()
                .putBoolean(IS_VIBRATE_ENABLED, value)
                .apply();
    }

    @Override
    public boolean isVibrateEnabled() {
        return mPreferences.getBoolean(IS_VIBRATE_ENABLED, false);
    }

    @Override
    public void setAutomaticConnectionEnabled(boolean value) {
        mPreferences.edit()
                .putBoolean(IS_AUTOMATIC_CONNECTION_ENABLED, value)
                .apply();
    }

    @Override
    public boolean isAutomaticConnectionEnabled() {
        return mPreferences.getBoolean(IS_AUTOMATIC_CONNECTION_ENABLED, false);
    }

    @Override
    public void setFadeEnabled(boolean value) {
        mPreferences.edit().putBoolean(IS_FADE_ENABLED, value).apply();
    }

    @Override
    public boolean isFadeEnabled() {
        return mPreferences.getBoolean(IS_FADE_ENABLED, false);
    }

    @Override
    public void setVolume(int value) {
        mPreferences.edit().putInt(VOLUME, value).apply();
    }

    @Override
    public int getVolume() {
        // Defaults to 70 when no volume has been stored.
        return mPreferences.getInt(VOLUME, 70);
    }

    @Override
    public void setAdsRemoved(boolean value) {
        mPreferences.edit()
                .putBoolean(IS_ADS_REMOVED, value)
                .apply();
    }

    @Override
    public boolean isAdsRemoved() {
        return mPreferences.getBoolean(IS_ADS_REMOVED, false);
    }

    @Override
    public void setInAppRatingAlreadyShown(boolean value) {
        mPreferences.edit()
                .putBoolean(IN_APP_RATING_ALREADY_SHOWN, value)
                .apply();
    }

    @Override
    public boolean isInAppRatingAlreadyShown() {
        return mPreferences.getBoolean(IN_APP_RATING_ALREADY_SHOWN, false);
    }

    @Override
    public long getAppLaunchCount() {
        return mPreferences.getLong(APP_LAUNCH_COUNT, 0);
    }

    @Override
    public boolean shouldShowInAppRating() {
        // Once the rating is marked shown, the result stays false whatever the other values are.
        if (isInAppRatingAlreadyShown()) {
            return false;
        }
        // Otherwise removed ads suffice on their own, or the launch count must exceed 10: a count
        // of 10 gives false, 11 gives true.
        return isAdsRemoved() || getAppLaunchCount() > 10;
    }

    @Override
    public void increaseAppLaunchCount() {
        // Reads the current count, 0 when absent, and writes it plus one; because apply() updates
        // memory at once, three calls in a row take the count from 0 to 3.
        mPreferences.edit()
                .putLong(APP_LAUNCH_COUNT, getAppLaunchCount() + 1)
                .apply();
    }
}
