package com.syterix.umi.ui.main;

import com.syterix.umi.data.db.entities.Alarm;

import java.util.List;

/**
 * MVP contract of the alarm list.
 */
public final class MainContract {

    public interface View {
        void setData(List<Alarm> alarms);

        void showPlaceholder(boolean shouldShow);

        void checkInAppPurchased();

        void showHourDialog();

        void showAlarmDetail(Alarm alarm);

        void scheduleAlarm(Alarm alarm);

        void cancelAlarm(Alarm alarm);

        void showReview();

        void showFeedback();
    }

    public interface Presenter {
        void start();

        void destroy();

        void addClicked();

        void alarmClicked(Alarm alarm);

        void alarmEnabled(Alarm alarm, boolean isChecked);

        void hourPicked(int hourOfDay, int minute);

        void onReviewSelected();

        void onFeedbackSelected();

        void onNegativeSelected();
    }
}
