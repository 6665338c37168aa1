package com.syterix.umi.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.syterix.umi.data.db.entities.Alarm;
import com.syterix.umi.service.AlarmReceiverIntent;
import com.syterix.umi.ui.main.MainActivity;

import java.util.Calendar;

/**
 * Sets and cancels the system alarm of an Alarm. Each alarm id has its own PendingIntent, so
 * alarms never replace one another.
 */
public final class AlarmUtils {

    private AlarmUtils() {
    }

    /**
     * Schedules the alarm at its next ring from now.
     */
    public static void setAlarm(Context context, Alarm alarm) {
        scheduleAlarm(context, alarm, getNextRing(alarm, Calendar.getInstance()));
    }

    /**
     * Sets an exact alarm-clock alarm that broadcasts to AlarmReceiver at the given time. Tapping
     * the upcoming alarm where the system shows it opens the alarm list.
     */
    public static void scheduleAlarm(Context context, Alarm alarm, long timeInMillis) {
        PendingIntent showIntent = PendingIntent.getActivity(context, alarm.mId,
                new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        getAlarmManager(context).setAlarmClock(
                new AlarmManager.AlarmClockInfo(timeInMillis, showIntent), getPendingIntent(context, alarm));
    }

    public static void cancelAlarm(Context context, Alarm alarm) {
        PendingIntent pendingIntent = getPendingIntent(context, alarm);
        getAlarmManager(context).cancel(pendingIntent);
        pendingIntent.cancel();
    }

    /**
     * With no selected days: today at the alarm's minute if that is still ahead, else tomorrow.
     * With days: the first selected weekday, from today on, whose time is still ahead.
     */
    static long getNextRing(Alarm alarm, Calendar now) {
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.HOUR_OF_DAY, alarm.mHour);
        next.set(Calendar.MINUTE, alarm.mMinute);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        boolean anyDay = alarm.mSelectedDays == null || alarm.mSelectedDays.isEmpty();
        while (!next.after(now) || !(anyDay || alarm.mSelectedDays.contains(next.get(Calendar.DAY_OF_WEEK)))) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        return next.getTimeInMillis();
    }

    private static PendingIntent getPendingIntent(Context context, Alarm alarm) {
        return PendingIntent.getBroadcast(context, alarm.mId,
                new AlarmReceiverIntent(context, alarm.mId), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static AlarmManager getAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }
}
