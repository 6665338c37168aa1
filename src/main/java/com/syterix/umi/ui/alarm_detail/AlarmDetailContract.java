package com.syterix.umi.ui.alarm_detail;

import com.syterix.umi.data.db.entities.Alarm;

/**
 * MVP contract of the alarm detail screen.
 */
public final class AlarmDetailContract {

    public interface View {
        void showInfos(Alarm alarm);

        void setTime(int hour, int minute);

        void setTitle(String name);

        void setRingtone(String name);

        void showLabelDialog();

        void showHourDialog(Alarm alarm);

        void showYoutubeDialog();

        void scheduleAlarm(Alarm alarm);

        void cancelAlarm(Alarm alarm);

        void goBackToMain();
    }

    public interface Presenter {
        void start();

        void destroy();

        void validate();

        void delete();

        void hourPicked(int hour, int minute);

        void daySelected(Integer day, boolean isChecked);

        void nameSelected(String name);

        void ringtoneSelected(String name, String uri, String imagePath, boolean isPlaylist);

        void labelClicked();

        void whenClicked();

        void alarmClicked();
    }
}
