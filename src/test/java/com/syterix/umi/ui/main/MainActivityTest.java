/*
 * Tests the alarm list screen: rows built from stored alarms, adding an alarm with the time
 * picker, the on/off switch on each row, the rating row and the state of the ads after the
 * purchase check on start. Alarms go into the database through DataInteractor on rx.io. Each
 * screen is set up by Robolectric, and rx.flush lets its queued loading finish before rows are
 * read with Screens.rows. Scheduling is read back from the AlarmManager shadow.
 */
package com.syterix.umi.ui.main;

import static com.syterix.umi.Screens.alarm;
import static com.syterix.umi.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syterix.umi.App;
import com.syterix.umi.RxRule;
import com.syterix.umi.data.DataInteractor;
import com.syterix.umi.data.db.entities.Alarm;
import com.syterix.umi.ui.common.InAppRatingView;
import com.syterix.youtube.alarm.clock.zara.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final RxRule rx = new RxRule();

    private final App mApp = (App) RuntimeEnvironment.getApplication();
    private final DataInteractor mData = mApp.mDataInteractor;

    @Test
    public void listShowsTheStoredAlarmsAndThePlaceholderWhenThereAreNone() throws Exception {
        // The controller is kept so that the same screen can be taken through its lifecycle again.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        rx.flush();
        MainActivity activity = controller.get();
        // With the database empty, the placeholder shows instead of rows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.placeholder).getVisibility());

        store(alarm("Work", 7, 30, true, Calendar.WEDNESDAY, Calendar.MONDAY));
        store(alarm("", 21, 5, true, Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
                Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY));
        // The alarms are inserted after the first load, so the screen goes through stop and back
        // to resume to load them again.
        controller.pause().stop().restart().start().resume();
        rx.flush();

        assertEquals(View.GONE, activity.findViewById(R.id.placeholder).getVisibility());
        List<View> rows = rows(activity);
        assertEquals(2, rows.size());
        // Rows come in time order, 7:30 before 21:05, in 12-hour form with am or pm split out.
        assertEquals("07:30", text(rows.get(0), R.id.hour));
        assertEquals("am", text(rows.get(0), R.id.ampm));
        assertEquals("Work", text(rows.get(0), R.id.title));
        // The days are stored as Wednesday, Monday but are shown in week order.
        assertEquals("Mon, Wed", text(rows.get(0), R.id.when));
        assertEquals("09:05", text(rows.get(1), R.id.hour));
        assertEquals("pm", text(rows.get(1), R.id.ampm));
        // An empty title hides the title view, and all seven days read as "Every day".
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.title).getVisibility());
        assertEquals("Every day", text(rows.get(1), R.id.when));
    }

    @Test
    public void addingThroughTheTimePickerStoresAndSchedulesTheAlarm() throws Exception {
        MainActivity activity = launch();
        activity.findViewById(R.id.add).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets 6:15 on the dialog, then confirms it with the positive button.
        dialog.updateTime(6, 15);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        rx.flush();

        List<Alarm> alarms = rx.io(mData::getAll);
        assertEquals(1, alarms.size());
        assertEquals(6, alarms.get(0).mHour);
        assertEquals(15, alarms.get(0).mMinute);
        // A new alarm gets "Peaceful" as its ringtone, the same default that the settings list
        // shows.
        assertEquals("Peaceful", alarms.get(0).mRingtonePath);
        assertTrue(alarms.get(0).isEnabled);
        assertEquals(1, rows(activity).size());
        Calendar ring = Calendar.getInstance();
        ring.setTimeInMillis(alarmManager().getNextScheduledAlarm().triggerAtTime);
        assertEquals(6, ring.get(Calendar.HOUR_OF_DAY));
        assertEquals(15, ring.get(Calendar.MINUTE));
        // The pending trigger is later than now, so it is the next 6:15 to come.
        assertTrue(ring.getTimeInMillis() > System.currentTimeMillis());
    }

    @Test
    public void theRowSwitchStoresAndSchedulesOrCancels() throws Exception {
        // Stored switched off at 14:00 with no days, so only the row switch can turn it on.
        int id = store(alarm("Nap", 14, 0, false));
        MainActivity activity = launch();

        // The first tap stores the alarm as enabled and schedules it. The second stores it as
        // disabled and leaves nothing pending.
        rows(activity).get(0).findViewById(R.id.switch_alarm).performClick();
        rx.flush();
        assertTrue(rx.io(() -> mData.getById(id)).isEnabled);
        assertNotNull(alarmManager().getNextScheduledAlarm());

        rows(activity).get(0).findViewById(R.id.switch_alarm).performClick();
        rx.flush();
        assertFalse(rx.io(() -> mData.getById(id)).isEnabled);
        assertNull(alarmManager().getNextScheduledAlarm());
    }

    @Test
    public void ratingRowAfterTenLaunchesAndEachAnswerMarksItShown() throws Exception {
        // Ten launches make the rating row appear as the first row of the list.
        for (int i = 0; i < 10; i++) {
            mData.increaseAppLaunchCount();
        }
        // The first tap picks the path, the second answers: review, feedback, no thanks.
        int[][] taps = {{R.id.positive_button, R.id.positive_button},
                {R.id.negative_button, R.id.positive_button},
                {R.id.negative_button, R.id.negative_button}};
        // Review opens a view intent, feedback opens a chooser, and "no thanks" starts nothing.
        String[] actions = {Intent.ACTION_VIEW, Intent.ACTION_CHOOSER, null};
        for (int answer = 0; answer < taps.length; answer++) {
            // The flag is reset before each pass so that the rating row comes back for the next
            // answer.
            mData.setInAppRatingAlreadyShown(false);
            MainActivity activity = launch();
            View row = rows(activity).get(0);
            assertTrue(row instanceof InAppRatingView);
            row.findViewById(taps[answer][0]).performClick();
            row.findViewById(taps[answer][1]).performClick();
            rx.flush();

            assertTrue(mData.isInAppRatingAlreadyShown());
            // Once answered, the rating row is gone and, with no alarms stored, no rows are left.
            assertTrue(rows(activity).isEmpty());
            Intent started = shadowOf(activity).getNextStartedActivity();
            // getNextStartedActivity gives null when nothing was started, which the third answer
            // expects.
            assertEquals(actions[answer], started == null ? null : started.getAction());
            if (answer == 0) {
                assertEquals("market://details?id=com.syterix.youtube.alarm.clock.zara",
                        started.getDataString());
            } else if (answer == 1) {
                // The chooser wraps the mail intent in its EXTRA_INTENT.
                Intent mail = started.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals("mailto:feedback@example.com", mail.getDataString());
            }
        }
    }

    @Test
    public void ownedPurchasesAreCheckedOnStartAndLeaveTheAdsOn() throws Exception {
        MainActivity activity = launch();
        // After the purchase check on launch, the ads are still not marked as removed and the ad
        // view is GONE.
        assertFalse(mData.isAdsRemoved());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_view).getVisibility());
    }

    private MainActivity launch() throws Exception {
        // Unlike the first test, no controller is kept, because these tests never cycle the
        // screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        rx.flush();
        return activity;
    }

    private int store(Alarm alarm) throws Exception {
        // insert answers with a Long id: the casts unbox it and narrow it to int.
        return (int) (long) rx.io(() -> mData.insert(alarm));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private ShadowAlarmManager alarmManager() {
        return shadowOf((AlarmManager) mApp.getSystemService(Context.ALARM_SERVICE));
    }
}
