/*
 * Pairs the ringing screen's View, which the activity implements, with its Presenter, which the
 * activity calls from its buttons, its lifecycle and playback errors. View is package-private and
 * Presenter is public, so only this package can reference View.
 */
package com.syterix.umi.ui.alarm_notification_screen;

import android.support.annotation.NonNull;

import com.syterix.umi.data.db.entities.Alarm;

public final class AlarmNotificationScreenContract {
    interface View {
        void showInfos(@NonNull Alarm alarm);

        void showError();

        void snoozeAlarm(@NonNull Alarm alarm);

        void stopAlarm();

        void scheduleAlarm(@NonNull Alarm alarm);

        void vibrate();

        void playDefaultRingtone(@NonNull String defaultSound);

        void playYoutube(@NonNull String path, boolean isPlaylist);

        void cancelYoutube();
    }

    public interface Presenter {
        void start();

        void destroy();

        void snoozeClicked();

        void stopClicked();

        void shitHappens();
    }
}
