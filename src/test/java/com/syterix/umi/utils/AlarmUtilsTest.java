/*
 * Checks AlarmUtils.getNextRing against a fixed NOW. 10:21 is later today, so it rings the same
 * day. 10:20 has already passed because of the 30 seconds, so it rings the next day. Monday/Friday
 * rings on Friday, two days on. Wednesday 9:00 has passed, so it rings a week later. Wednesday
 * 11:00 rings today.
 */
package com.syterix.umi.utils;

import static org.junit.Assert.assertEquals;

import com.syterix.umi.data.db.entities.Alarm;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class AlarmUtilsTest {
    // Wednesday 2026-12-16, 10:20:30.
    private static final Calendar NOW = new GregorianCalendar(2026, Calendar.DECEMBER, 16, 10, 20, 30);

    @Test
    public void nextRingIsTodayOrTomorrowWithoutDaysAndTheNextSelectedWeekdayWithThem() {
        assertEquals(at(16, 10, 21), AlarmUtils.getNextRing(alarm(10, 21), NOW));
        assertEquals(at(17, 10, 20), AlarmUtils.getNextRing(alarm(10, 20), NOW));
        assertEquals(at(18, 7, 0), AlarmUtils.getNextRing(alarm(7, 0, Calendar.MONDAY, Calendar.FRIDAY), NOW));
        assertEquals(at(23, 9, 0), AlarmUtils.getNextRing(alarm(9, 0, Calendar.WEDNESDAY), NOW));
        assertEquals(at(16, 11, 0), AlarmUtils.getNextRing(alarm(11, 0, Calendar.WEDNESDAY), NOW));
    }

    private static long at(int day, int hour, int minute) {
        // Seconds are 0, so a ring time always falls on a whole minute.
        return new GregorianCalendar(2026, Calendar.DECEMBER, day, hour, minute, 0).getTimeInMillis();
    }

    private static Alarm alarm(int hour, int minute, Integer... days) {
        Alarm alarm = new Alarm();
        alarm.mHour = hour;
        alarm.mMinute = minute;
        alarm.mSelectedDays = new ArrayList<>(Arrays.asList(days));
        return alarm;
    }
}
