/*
 * Defines paired setters and getters for stored settings, plus a launch counter and a rating check
 * that reads other stored values; the getters return a default when nothing has been set.
 */
package com.syterix.umi.data.prefs;

public interface PrefsInteractor {

    void setDefaultRingtone(String ringtone);

    String getDefaultRingtone();

    void setAutoStop(int minutes);

    int getAutoStop();

    void setSnoozeLength(int length);

    int getSnoozeLength();

    void setVibrateEnabled(boolean value);

    boolean isVibrateEnabled();

    void setAutomaticConnectionEnabled(boolean value);

    boolean isAutomaticConnectionEnabled();

    void setFadeEnabled(boolean value);

    boolean isFadeEnabled();

    void setVolume(int value);

    int getVolume();

    void setAdsRemoved(boolean value);

    boolean isAdsRemoved();

    void setInAppRatingAlreadyShown(boolean value);

    boolean isInAppRatingAlreadyShown();

    long getAppLaunchCount();

    boolean shouldShowInAppRating();

    void increaseAppLaunchCount();
}
