/*
 * Exercises storage two ways, with every database call made on RxRule's io thread. First, a round
 * trip through DataInteractor inserts, reads, updates and deletes alarms. Second, database files
 * of schema versions 1 and 2, written by Screens.oldDatabase, are opened through
 * AppModule.provideDatabase to check that the migrations keep the stored alarm and fill the newer
 * fields with defaults.
 */
package com.syterix.umi.di;

import static com.syterix.umi.Screens.alarm;
import static com.syterix.umi.Screens.oldDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.syterix.umi.App;
import com.syterix.umi.RxRule;
import com.syterix.umi.data.DataInteractor;
import com.syterix.umi.data.db.AppDatabase;
import com.syterix.umi.data.db.entities.Alarm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    @Rule
    public final RxRule rx = new RxRule();

    @Test
    public void dataInteractorStoresReadsUpdatesAndDeletesAlarms() throws Exception {
        DataInteractor data = ((App) RuntimeEnvironment.getApplication()).mDataInteractor;
        Alarm first = alarm("Work", 7, 30, true, Calendar.MONDAY, Calendar.WEDNESDAY);
        Alarm second = alarm("", 9, 5, true);
        // rx.io returns the insert's row id as a Long object. It is unboxed to long before
        // narrowing to int, because Java will not cast a Long straight to int.
        first.mId = (int) (long) rx.io(() -> data.insert(first));
        second.mId = (int) (long) rx.io(() -> data.insert(second));
        // Autoincrement ids are positive and grow in insert order, so the second id is larger.
        assertTrue(first.mId > 0 && second.mId > first.mId);

        Alarm read = rx.io(() -> data.getById(first.mId));
        assertEquals("Work", read.mName);
        assertEquals(7, read.mHour);
        assertEquals(30, read.mMinute);
        // Selected days come back as the same list, in the same order they were stored.
        assertEquals(Arrays.asList(Calendar.MONDAY, Calendar.WEDNESDAY), read.mSelectedDays);
        assertTrue(read.isEnabled);

        read.mName = "Gym";
        read.mRingtoneType = 1;
        read.mRingtonePath = "rAiN0nR00f1";
        read.mIsPlaylist = true;
        // The update and the delete run in one io call, so both are done before getAll reads.
        rx.io(() -> {
            data.update(read);
            data.delete(second);
            return null;
        });
        List<Alarm> all = rx.io(data::getAll);
        assertEquals(1, all.size());
        assertEquals("Gym", all.get(0).mName);
        assertEquals(1, all.get(0).mRingtoneType);
        assertEquals("rAiN0nR00f1", all.get(0).mRingtonePath);
        assertTrue(all.get(0).mIsPlaylist);
        // An id that no longer exists reads back as null rather than throwing.
        assertNull(rx.io(() -> data.getById(second.mId)));
    }

    @Test
    public void version1DatabaseOpensThroughTheMigrationsWithItsAlarm() throws Exception {
        assertOldAlarmKept(1, "");
    }

    @Test
    public void version2DatabaseOpensThroughTheMigrationsWithItsAlarm() throws Exception {
        // The version 2 file already has an image_path column and version 1 lacks it. Both must
        // still end with a null image path and a false playlist flag.
        assertOldAlarmKept(2, ", image_path TEXT");
    }

    private void assertOldAlarmKept(int version, String extraColumns) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        oldDatabase(context, version, extraColumns);

        AppDatabase database = AppModule.provideDatabase(context);
        List<Alarm> alarms = rx.io(() -> database.alarmDao().getAll());
        assertEquals(1, alarms.size());
        Alarm alarm = alarms.get(0);
        assertEquals("Old", alarm.mName);
        assertEquals(6, alarm.mHour);
        assertEquals(45, alarm.mMinute);
        // The stored text '2,6' reads back as the Calendar constants 2 and 6, which are MONDAY and
        // FRIDAY.
        assertEquals(Arrays.asList(Calendar.MONDAY, Calendar.FRIDAY), alarm.mSelectedDays);
        assertTrue(alarm.isEnabled);
        assertNull(alarm.mImagePath);
        assertFalse(alarm.mIsPlaylist);
        // This database was opened outside the app's graph, so the test closes it itself.
        database.close();
    }

}
