/*
 * Checks under Robolectric that starting App prepares everything the rest of the app relies on:
 * the alarm notification channel, a launch count of one, analytics user properties, an activity
 * injector, and a logging tree that forwards errors with their throwables to Crashlytics.
 */
package com.syterix.umi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.internal.zzly;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void onCreateBuildsTheGraphAndCountsTheLaunch() {
        App app = (App) RuntimeEnvironment.getApplication();
        NotificationManager notificationManager =
                (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(notificationManager.getNotificationChannel("ALARM_CHANNEL_ID"));
        // Robolectric creates App afresh for each test, so the count read back here is 1.
        // Analytics stores the same count as the string "1".
        assertEquals(1, app.mDataInteractor.getAppLaunchCount());
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
        assertEquals("1", analytics.userProperties.get("launch_count"));
        assertEquals("Peaceful", analytics.userProperties.get("default_ringtone"));
        assertEquals("5", analytics.userProperties.get("snooze_length"));
        assertNotNull(app.activityInjector());
        assertNotNull(zzly.zziq().zzbgo);
        RuntimeException error = new RuntimeException("planted");
        // The throwable reaches Crashlytics.loggedExceptions only if startup planted a tree that
        // forwards error-level logs, as UmiTree does.
        Timber.e(error, "Failed");
        assertTrue(Crashlytics.loggedExceptions.contains(error));
    }
}
