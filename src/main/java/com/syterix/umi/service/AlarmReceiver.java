/*
 * Turns a fired alarm broadcast into an urgent, ongoing alarm notification. The alarm id serves as
 * the notification id and as the request code of both PendingIntents. A tap or the full-screen
 * intent opens the alarm screen for that id. Dismissing the notification starts the deactivation
 * service, which stores the alarm as disabled and cancels it.
 */
package com.syterix.umi.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.syterix.umi.ui.alarm_notification_screen.AlarmNotificationScreenActivity;
import com.syterix.youtube.alarm.clock.zara.R;

/**
 * Receive an alarm and display it
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AlarmReceiverIntent receiverIntent = new AlarmReceiverIntent(intent);

        // A broadcast without the extra yields id 0, which then serves as both the notification id
        // and the request code.
        int alarmId = receiverIntent.getIntExtra("EXTRA_ALARM_ID", 0);

        Intent notifIntent = new Intent();
        // CLEAR_TOP closes any activities above an existing alarm screen in its task when that
        // screen is launched again.
        notifIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notifIntent.setClass(context, AlarmNotificationScreenActivity.class);
        notifIntent.putExtra("EXTRA_ALARM_ID", alarmId);
        // The alarm id is the request code, so each alarm's notification keeps a PendingIntent,
        // and an alarm id, of its own.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, alarmId, notifIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent alarmDeactivationIntent = new Intent(context, AlarmDeactivationService.class)
                .putExtra("EXTRA_ALARM_ID", alarmId);
        // This shares its request code with the activity PendingIntent but targets a service, so
        // the two stay distinct. FLAG_UPDATE_CURRENT refreshes its extras.
        PendingIntent alarmDeactivationPendingIntent = PendingIntent.getService(context, alarmId, alarmDeactivationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The full-screen intent reuses the content intent, so the alarm screen can open without a
        // tap. Ongoing keeps a swipe from removing the notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "ALARM_CHANNEL_ID")
                .setWhen(0)
                .setContentIntent(pendingIntent)
                .setContentTitle(context.getString(R.string.alarm))
                .setContentText(context.getString(R.string.notification_text))
                .setFullScreenIntent(pendingIntent, true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.ic_notif)
                .setLocalOnly(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setCategory(Notification.CATEGORY_ALARM)
                .setDeleteIntent(alarmDeactivationPendingIntent)
                .setOngoing(true);

        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting under the alarm id replaces an earlier notification of the same alarm rather
        // than adding a second one.
        notificationManager.notify(alarmId, notification);
    }
}
