/*
 * Presents alarm storage, video search and app settings as one object by forwarding each call
 * unchanged to one of three collaborators given at construction. Alarm reads and writes go to the
 * database interactor, the search query goes to the API interactor, and every setting, rating flag
 * and launch counter goes to the preferences interactor. The class holds no state of its own and
 * adds no caching, checks or threading. Results, nulls and exceptions reach the caller exactly as
 * the collaborator returns or throws them.
 */
package com.syterix.umi.data;

import com.syterix.umi.data.db.DatabaseInteractor;
import com.syterix.umi.data.db.entities.Alarm;
import com.syterix.umi.data.network.ApiInteractor;
import com.syterix.umi.data.network.models.YoutubeVideoSearchResult;
import com.syterix.umi.data.prefs.PrefsInteractor;

import io.reactivex.Observable;

import java.util.List;

public final class DataInteractorImpl implements DataInteractor {
    /**
     * These are set only in the constructor and never checked for null, so a null collaborator
     * shows up as an exception on the first call forwarded to it.
     */
    private final DatabaseInteractor mDatabase;
    private final ApiInteractor mApi;
    private final PrefsInteractor mPrefs;

    public DataInteractorImpl(final DatabaseInteractor pDatabase,
                              final ApiInteractor pApi,
                              final PrefsInteractor pPrefs) {
        mDatabase = pDatabase;
        mApi = pApi;
        mPrefs = pPrefs;
    }

    @Override
    public List<Alarm> getAll() {
        return mDatabase.getAll();
    }

    @Override
    public Alarm getById(int pAlarmId) {
        // The database alone decides what an unknown id yields; nothing is checked here.
        return mDatabase.getById(pAlarmId);
    }

    @Override
    public long insert(Alarm pAlarm) {
        // Returns whatever the database insert returns, unchanged.
        return mDatabase.insert(pAlarm);
    }

    @Override
    public void update(Alarm pAlarm) {
        mDatabase.update(pAlarm);
    }

    @Override
    public void delete(final Alarm pAlarm) {
        mDatabase.delete(pAlarm);
    }

    @Override
    public Observable<YoutubeVideoSearchResult> getResult(final String pParam) {
        // Hands back the API's Observable as it is; no schedulers or error handling are applied
        // here.
        return mApi.getResult(pParam);
    }

    @Override
    public void setDefaultRingtone(final String pPath) {
        mPrefs.setDefaultRingtone(pPath);
    }

    @Override
    public String getDefaultRingtone() {
        return mPrefs.getDefaultRingtone();
    }

    @Override
    public void setAutoStop(final int pMinutes) {
        // Neither the minutes value nor the snooze length below is range-checked or converted
        // here, so any int reaches the preferences.
        mPrefs.setAutoStop(pMinutes);
    }

    @Override
    public int getAutoStop() {
        return mPrefs.getAutoStop();
    }

    @Override
    public void setSnoozeLength(final int pDuration) {
        mPrefs.setSnoozeLength(pDuration);
    }

    @Override
    public int getSnoozeLength() {
        return mPrefs.getSnoozeLength();
    }

    @Override
    public void setVibrateEnabled(final boolean pEnabled) {
        mPrefs.setVibrateEnabled(pEnabled);
    }

    @Override
    public boolean isVibrateEnabled() {
        return mPrefs.isVibrateEnabled();
    }

    @Override
    public void setAutomaticConnectionEnabled(final boolean pEnabled) {
        mPrefs.setAutomaticConnectionEnabled(pEnabled);
    }

    @Override
    public boolean isAutomaticConnectionEnabled() {
        return mPrefs.isAutomaticConnectionEnabled();
    }

    @Override
    public void setFadeEnabled(final boolean pEnabled) {
        mPrefs.setFadeEnabled(pEnabled);
    }

    @Override
    public boolean isFadeEnabled() {
        return mPrefs.isFadeEnabled();
    }

    @Override
    public void setVolume(final int pVolume) {
        mPrefs.setVolume(pVolume);
    }

    @Override
    public int getVolume() {
        return mPrefs.getVolume();
    }

    @Override
    public void setAdsRemoved(boolean pRemoved) {
        mPrefs.setAdsRemoved(pRemoved);
    }

    @Override
    public boolean isAdsRemoved() {
        return mPrefs.isAdsRemoved();
    }

    @Override
    public void setInAppRatingAlreadyShown(boolean pShown) {
        mPrefs.setInAppRatingAlreadyShown(pShown);
    }

    @Override
    public boolean isInAppRatingAlreadyShown() {
        return mPrefs.isInAppRatingAlreadyShown();
    }

    /**
     * The launch count, its increment and the rating decision all live in the preferences, so
     * shouldShowInAppRating sees increaseAppLaunchCount's effect only through that shared store.
     */
    @Override
    public long getAppLaunchCount() {
        return mPrefs.getAppLaunchCount();
    }

    @Override
    public boolean shouldShowInAppRating() {
        return mPrefs.shouldShowInAppRating();
    }

    @Override
    public void increaseAppLaunchCount() {
        mPrefs.increaseAppLaunchCount();
    }
}
