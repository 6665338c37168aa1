/*
 * Tests the detail screen as a user reaches it, by tapping the first row of the alarm list. The
 * tests cover editing every field and saving, deleting, and saving with no change or with the
 * alarm off. After each screen action, RxRule.flush() lets io work and its main-thread results
 * land. Then the stored alarm is read back through DataInteractor and the shadow AlarmManager is
 * checked for what got scheduled.
 */
package com.syterix.umi.ui.alarm_detail;

import static com.syterix.umi.Screens.alarm;
import static com.syterix.umi.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syterix.umi.App;
import com.syterix.umi.RxRule;
import com.syterix.umi.data.DataInteractor;
import com.syterix.umi.data.db.entities.Alarm;
import com.syterix.umi.ui.main.MainActivity;
import com.syterix.umi.ui.sound_selection.SoundSelectionActivity;
import com.syterix.umi.utils.AlarmUtils;
import com.syterix.youtube.alarm.clock.zara.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AlarmDetailActivityTest {
    @Rule
    public final RxRule rx = new RxRule();

    private final App mApp = (App) RuntimeEnvironment.getApplication();
    private final DataInteractor mData = mApp.mDataInteractor;

    @Test
    public void editsOpenedFromTheListAreSavedAndScheduled() throws Exception {
        // The alarm starts disabled, at 7:00, with no days. After the edits below, it must be
        // saved enabled.
        int id = store(false);
        AlarmDetailActivity activity = openFromList();
        assertEquals("Work", ((TextView) activity.findViewById(R.id.label)).getText().toString());

        activity.findViewById(R.id.label).performClick();
        Dialog labelDialog = ShadowDialog.getLatestDialog();
        // find() returns the first EditText in the dialog, searching depth first.
        find(labelDialog.getWindow().getDecorView(), EditText.class).setText("Morning");
        ((AlertDialog) labelDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Each dialog's result is flushed before the next step, so the label change has landed
        // before the time dialog opens.
        rx.flush();
        activity.findViewById(R.id.when).performClick();
        TimePickerDialog timeDialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 8:45 is the picked time, and the scheduled trigger checked at the end must match it.
        timeDialog.updateTime(8, 45);
        timeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        rx.flush();
        assertEquals("Morning", ((TextView) activity.findViewById(R.id.label)).getText().toString());
        activity.findViewById(R.id.monday).performClick();
        activity.findViewById(R.id.wednesday).performClick();
        activity.findViewById(R.id.alarm).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SoundSelectionActivity.class.getName(), pick.getComponent().getClassName());
        // This feeds back the result the sound picker would return. The saved ringtone name, path,
        // image and playlist flag below all come from this intent, and the ringtone type is saved
        // as 1.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new RingtoneSelectedIntent("Rain on a tin roof", "rAiN0nR00f1", "http://127.0.0.1/t.png", true));
        assertEquals("Rain on a tin roof", ((TextView) activity.findViewById(R.id.alarm)).getText().toString());
        shadowOf(activity).clickMenuItem(R.id.save);
        rx.flush();

        Alarm saved = rx.io(() -> mData.getById(id));
        assertEquals("Morning", saved.mName);
        assertEquals(8, saved.mHour);
        assertEquals(45, saved.mMinute);
        assertEquals(Arrays.asList(Calendar.MONDAY, Calendar.WEDNESDAY), saved.mSelectedDays);
        assertEquals(1, saved.mRingtoneType);
        assertEquals("Rain on a tin roof", saved.mRingtoneName);
        assertEquals("rAiN0nR00f1", saved.mRingtonePath);
        assertEquals("http://127.0.0.1/t.png", saved.mImagePath);
        assertTrue(saved.mIsPlaylist);
        assertTrue(saved.isEnabled);
        // With Monday and Wednesday selected, the next ring falls on whichever of those days comes
        // next at 8:45. Only hour and minute are checked because the date depends on when the test
        // runs.
        Calendar ring = Calendar.getInstance();
        ring.setTimeInMillis(alarmManager().getNextScheduledAlarm().triggerAtTime);
        assertEquals(8, ring.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, ring.get(Calendar.MINUTE));
        // Saving also closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteRemovesTheAlarmAndCancelsIt() throws Exception {
        int id = store(true);
        // The alarm is set first, so the delete has a scheduled alarm to cancel.
        AlarmUtils.setAlarm(mApp, rx.io(() -> mData.getById(id)));
        AlarmDetailActivity activity = openFromList();
        shadowOf(activity).clickMenuItem(R.id.delete);
        rx.flush();

        assertNull(rx.io(() -> mData.getById(id)));
        // A null next alarm shows the delete also cancelled the one set above.
        assertNull(alarmManager().getNextScheduledAlarm());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveSchedulesOnlyAChangedEnabledAlarm() throws Exception {
        // The alarm is enabled and left untouched. Saving it closes the screen but schedules
        // nothing.
        store(true);
        AlarmDetailActivity unchanged = openFromList();
        shadowOf(unchanged).clickMenuItem(R.id.save);
        rx.flush();
        assertTrue(unchanged.isFinishing());
        assertNull(alarmManager().getNextScheduledAlarm());

        // All alarms are wiped so that the list's first row is the alarm stored next.
        rx.io(() -> {
            for (Alarm alarm : mData.getAll()) {
                mData.delete(alarm);
            }
            return null;
        });
        int id = store(false);
        AlarmDetailActivity changedButOff = openFromList();
        // Only a day changes here. The alarm stays off with nothing scheduled, whereas in the
        // first test, edits that included a new time left it enabled.
        changedButOff.findViewById(R.id.friday).performClick();
        shadowOf(changedButOff).clickMenuItem(R.id.save);
        rx.flush();
        assertTrue(changedButOff.isFinishing());
        assertEquals(Arrays.asList(Calendar.FRIDAY), rx.io(() -> mData.getById(id)).mSelectedDays);
        assertFalse(rx.io(() -> mData.getById(id)).isEnabled);
        assertNull(alarmManager().getNextScheduledAlarm());
    }

    private AlarmDetailActivity openFromList() throws Exception {
        // setup() runs the list through resume, and flush() lets the stored alarms load. The first
        // row is clicked, so each caller keeps exactly one stored alarm when this runs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        rx.flush();
        rows(main).get(0).performClick();
        // The intent the list started is reused to launch the real detail activity, so it receives
        // exactly what the list sends.
        Intent intent = shadowOf(main).getNextStartedActivity();
        AlarmDetailActivity activity = Robolectric.buildActivity(AlarmDetailActivity.class, intent).setup().get();
        rx.flush();
        return activity;
    }

    private int store(boolean enabled) throws Exception {
        return (int) (long) rx.io(() -> mData.insert(alarm("Work", 7, 0, enabled)));
    }

    private ShadowAlarmManager alarmManager() {
        return shadowOf((AlarmManager) mApp.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Searches depth first in child order and returns the first view of the type, or null if there
     * is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
