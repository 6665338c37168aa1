/*
 * Builds the settings list from stored values and reacts to the screen's events. Click events only
 * ask the view to open the matching dialog or purchase flow. Save events write the new value
 * through the data layer and, except for volume, rebuild the whole list and push it to the view,
 * so subtitles and switches show what was stored.
 */
package com.syterix.umi.ui.settings;

import com.syterix.umi.data.DataInteractor;
import com.syterix.umi.utils.ResourcesHelper;
import com.syterix.youtube.alarm.clock.zara.R;

import java.util.ArrayList;
import java.util.List;

final class SettingsPresenter implements SettingsContract.Presenter {

    private final SettingsContract.View mView;
    private final DataInteractor mDataInteractor;
    private final ResourcesHelper mResourcesHelper;

    SettingsPresenter(SettingsContract.View view,
                      DataInteractor dataInteractor,
                      ResourcesHelper resourcesHelper) {
        mView = view;
        mDataInteractor = dataInteractor;
        mResourcesHelper = resourcesHelper;
    }

    @Override
    public final void start() {
        initSettings();
    }

    @Override
    public final void defaultRingtoneClicked() {
        // Click handlers only open the UI; storing happens later in the matching save method.
        mView.showDefaultRingtones();
    }

    @Override
    public final void autoStopClicked() {
        mView.showAutoStopOptions();
    }

    @Override
    public final void snoozeClicked() {
        mView.showSnoozeOptions();
    }

    @Override
    public final void removeAdsClicked() {
        mView.initInAppBilling();
    }

    @Override
    public final void saveDefaultRingtone(String defaultRingtone) {
        mDataInteractor.setDefaultRingtone(defaultRingtone);
        initSettings();
    }

    @Override
    public final void saveAutoStopOption(int autoStopDelay) {
        mDataInteractor.setAutoStop(autoStopDelay);
        initSettings();
    }

    @Override
    public final void saveSnoozeOption(int snoozeLength) {
        mDataInteractor.setSnoozeLength(snoozeLength);
        initSettings();
    }

    @Override
    public final void saveAutomaticConnection(boolean automaticConnectionEnabled) {
        mDataInteractor.setAutomaticConnectionEnabled(automaticConnectionEnabled);
        initSettings();
    }

    @Override
    public final void saveFade(boolean fadeEnabled) {
        mDataInteractor.setFadeEnabled(fadeEnabled);
        initSettings();
    }

    /**
     * There is no rebuild here, so slider drags, which call this on each progress step, don't
     * redraw the list.
     */
    @Override
    public final void saveVolume(int volumePercentage) {
        mDataInteractor.setVolume(volumePercentage);
    }

    @Override
    public final void saveVibrate(boolean vibrateEnabled) {
        mDataInteractor.setVibrateEnabled(vibrateEnabled);
        initSettings();
    }

    /**
     * Rows are added in a fixed order: ringtone, auto-stop, snooze, vibrate, fade, volume,
     * automatic connection, then remove ads.
     */
    private void initSettings() {
        List<PreferencesEntry> list = new ArrayList<>();
        list.add(PreferencesEntry.defaultSettingBuilder(0, mResourcesHelper.getString(R.string.default_ringtone), mDataInteractor.getDefaultRingtone()));
        // An auto-stop of 0 or less shows "never"; a value of 10, for example, shows the plural
        // string for 10 formatted with 10.
        list.add(PreferencesEntry.defaultSettingBuilder(7, mResourcesHelper.getString(R.string.auto_stop_title),
                mDataInteractor.getAutoStop() > 0 ? mResourcesHelper.getQuantityString(mDataInteractor.getAutoStop(), mDataInteractor.getAutoStop()) : mResourcesHelper.getString(R.string.never)));
        list.add(PreferencesEntry.defaultSettingBuilder(1, mResourcesHelper.getString(R.string.snooze_length), mResourcesHelper.getQuantityString(mDataInteractor.getSnoozeLength(), mDataInteractor.getSnoozeLength())));
        // Switch rows get an empty subtitle rather than null.
        list.add(PreferencesEntry.switchSettingBuilder(2, mResourcesHelper.getString(R.string.vibrate), "", mDataInteractor.isVibrateEnabled()));
        list.add(PreferencesEntry.switchSettingBuilder(5, mResourcesHelper.getString(R.string.fade), "", mDataInteractor.isFadeEnabled()));
        list.add(new PreferencesEntry(mResourcesHelper.getString(R.string.volume), mDataInteractor.getVolume()));
        list.add(PreferencesEntry.switchSettingBuilder(3, mResourcesHelper.getString(R.string.automatic_connection),
                mResourcesHelper.getString(R.string.automatic_connection_description), mDataInteractor.isAutomaticConnectionEnabled()));
        // The remove-ads row is left out once the purchase has been recorded, so after buying the
        // list has one row fewer.
        if (!mDataInteractor.isAdsRemoved()) {
            list.add(PreferencesEntry.defaultSettingBuilder(4, mResourcesHelper.getString(R.string.remove_ads), mResourcesHelper.getString(R.string.not_done_yet)));
        }

        // The view passes the list to the controller, which rebuilds every row.
        mView.showSettings(list);
    }
}
