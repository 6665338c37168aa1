/*
 * Pairs the settings screen's view, which shows the list and the dialogs, with its presenter,
 * which reacts to row clicks and stores dialog and switch choices. The view interface is
 * package-private, while the presenter interface is public.
 */
package com.syterix.umi.ui.settings;

import java.util.List;

public final class SettingsContract {

    interface View {
        void showSettings(List<PreferencesEntry> settings);

        void showDefaultRingtones();

        void showAutoStopOptions();

        void showSnoozeOptions();

        void initInAppBilling();
    }

    public interface Presenter {
        void start();

        void defaultRingtoneClicked();

        void autoStopClicked();

        void snoozeClicked();

        void removeAdsClicked();

        void saveDefaultRingtone(String defaultRingtone);

        void saveAutoStopOption(int autoStopDelay);

        void saveSnoozeOption(int snoozeLength);

        void saveAutomaticConnection(boolean automaticConnectionEnabled);

        void saveFade(boolean fadeEnabled);

        void saveVolume(int volumePercentage);

        void saveVibrate(boolean vibrateEnabled);
    }
}
