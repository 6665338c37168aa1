/*
 * Drives the alarm services end to end against Robolectric's shadow AlarmManager and
 * NotificationManager. It covers four paths: a scheduled broadcast posting the ringing
 * notification, the deactivation service switching an alarm off, boot work setting enabled alarms
 * again, and both services opening a version 2 database through the migrations. Alarms are stored
 * through DataInteractor on RxRule's io thread, and their generated ids are what the notification,
 * the intents and the scheduled alarms carry.
 */
package com.syterix.umi.service;

import static com.syterix.umi.Screens.alarm;
import static com.syterix.umi.Screens.oldDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.syterix.umi.App;
import com.syterix.umi.RxRule;
import com.syterix.umi.data.DataInteractor;
import com.syterix.umi.ui.alarm_notification_screen.AlarmNotificationScreenActivity;
import com.syterix.umi.ui.main.MainActivity;
import com.syterix.umi.utils.AlarmUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmServicesTest {
    @Rule
    public final RxRule rx = new RxRule();

    private final App mApp = (App) RuntimeEnvironment.getApplication();
    private final DataInteractor mData = mApp.mDataInteractor;

    @Test
    public void theScheduledAlarmPostsTheRingingNotification() throws Exception {
        // Reading the alarm back gives it its generated id, which AlarmUtils uses as the request
        // code of both pending intents.
        int id = store(true);
        AlarmUtils.setAlarm(mApp, rx.io(() -> mData.getById(id)));
        ShadowAlarmManager.ScheduledAlarm scheduled = alarmManager().getNextScheduledAlarm();
        // Tapping the upcoming alarm where the system shows it opens the list, it does not ring.
        assertTrue(shadowOf(scheduled.showIntent).isActivityIntent());
        assertEquals(MainActivity.class.getName(),
                shadowOf(scheduled.showIntent).getSavedIntent().getComponent().getClassName());
        // Sending the operation delivers the broadcast as the system would at trigger time. idle()
        // then runs whatever the receiver posted to the main thread.
        scheduled.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        // A second alarm rings while the first one's notification is still shown.
        new AlarmReceiver().onReceive(mApp, new AlarmReceiverIntent(mApp, id + 1));

        // The notification is looked up by the alarm id, so it must still exist after the second
        // receive.
        Notification notification = shadowOf((NotificationManager) mApp.getSystemService(
                Context.NOTIFICATION_SERVICE)).getNotification(id);
        assertEquals("ALARM_CHANNEL_ID", notification.getChannelId());
        Intent screen = shadowOf(notification.fullScreenIntent).getSavedIntent();
        assertEquals(AlarmNotificationScreenActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals(id, screen.getIntExtra("EXTRA_ALARM_ID", -1));
        // Dismissing the notification starts AlarmDeactivationService for the same id. The next
        // test drives that service directly.
        Intent dismissed = shadowOf(notification.deleteIntent).getSavedIntent();
        assertEquals(AlarmDeactivationService.class.getName(), dismissed.getComponent().getClassName());
        assertEquals(id, dismissed.getIntExtra("EXTRA_ALARM_ID", -1));
    }

    @Test
    public void dismissingTheNotificationSwitchesTheAlarmOffAndCancelsIt() throws Exception {
        int id = store(true);
        AlarmUtils.setAlarm(mApp, rx.io(() -> mData.getById(id)));
        Intent intent = new Intent(mApp, AlarmDeactivationService.class).putExtra("EXTRA_ALARM_ID", id);
        // The service is started with flags 0 and start id 1. flush() lets its io database update
        // and any main-thread results run before the asserts.
        Robolectric.buildService(AlarmDeactivationService.class, intent).create().startCommand(0, 1);
        rx.flush();
        assertFalse(rx.io(() -> mData.getById(id)).isEnabled);
        // Cancelling removes the pending intent from the shadow's list, so nothing remains
        // scheduled.
        assertTrue(alarmManager().getScheduledAlarms().isEmpty());
    }

    @Test
    public void afterABootEveryEnabledAlarmIsSetAgain() throws Exception {
        List<Integer> enabled = new ArrayList<>();
        // Three alarms are stored, with the middle one disabled. Only the ids of the enabled ones
        // are collected.
        enabled.add(store(true));
        store(false);
        enabled.add(store(true));

        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        new BootReceiver().onReceive(mApp, boot);
        // The boot receiver queues exactly one job instead of setting alarms itself.
        assertEquals(1, ((JobScheduler) mApp.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().size());
        // The job scheduler of the test host runs no job: the service's work is run here. The
        // alarms are set by the time the work returns, before the job is let go.
        Robolectric.buildService(AlarmReactivationService.class).create().get().onHandleWork(boot);

        List<ShadowAlarmManager.ScheduledAlarm> alarms = alarmManager().getScheduledAlarms();
        // Only two alarms are set, so the disabled alarm was skipped.
        assertEquals(2, alarms.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            PendingIntent operation = alarm.operation;
            // Each scheduled operation must carry the id of an enabled alarm in EXTRA_ALARM_ID.
            assertTrue(enabled.contains(shadowOf(operation).getSavedIntent().getIntExtra("EXTRA_ALARM_ID", -1)));
        }
    }

    @Test
    public void theServicesOpenAnOlderDatabaseThroughTheMigrations() throws Exception {
        // The file holds one enabled alarm. The reactivation work must migrate it and then set it.
        oldDatabase(mApp, 2, ", image_path TEXT");
        Robolectric.buildService(AlarmReactivationService.class).create().get()
                .onHandleWork(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(1, alarmManager().getScheduledAlarms().size());

        // The file is deleted and written again, so the deactivation half also starts from a
        // version 2 file. Id 1 is the file's only row, the first autoincrement id.
        mApp.deleteDatabase("database-umi");
        oldDatabase(mApp, 2, ", image_path TEXT");
        Intent intent = new Intent(mApp, AlarmDeactivationService.class).putExtra("EXTRA_ALARM_ID", 1);
        Robolectric.buildService(AlarmDeactivationService.class, intent).create().startCommand(0, 1);
        rx.flush();
        assertFalse(rx.io(() -> mData.getById(1)).isEnabled);
    }

    private int store(boolean enabled) throws Exception {
        // Every stored alarm rings at 5:00 with no selected days and an empty name.
        return (int) (long) rx.io(() -> mData.insert(alarm("", 5, 0, enabled)));
    }

    private ShadowAlarmManager alarmManager() {
        return shadowOf((AlarmManager) mApp.getSystemService(Context.ALARM_SERVICE));
    }
}
