/*
 * Tests the alarm ring screen under Robolectric. Each test stores an alarm through the app's
 * DataInteractor and launches the screen with that alarm's id in the intent. It then checks what
 * ringing left behind: the title, vibration, the media player state, the music volume, Wi-Fi, the
 * stored enabled flag and what the AlarmManager shadow has pending. RxRule provides the io helper
 * for database calls and a computation scheduler that the tests move forward by hand. flush
 * follows each launch or tap so that queued work lands before any assertion.
 */
package com.syterix.umi.ui.alarm_notification_screen;

import static com.syterix.umi.Screens.alarm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayer;
import com.syterix.umi.App;
import com.syterix.umi.RxRule;
import com.syterix.umi.data.DataInteractor;
import com.syterix.umi.data.db.entities.Alarm;
import com.syterix.youtube.alarm.clock.zara.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AlarmNotificationScreenActivityTest {
    @Rule
    public final RxRule rx = new RxRule();

    /**
     * The Robolectric application is built fresh for each test, and mData is its DataInteractor,
     * so settings and alarms written here are what the screen reads.
     */
    private final App mApp = (App) RuntimeEnvironment.getApplication();
    private final DataInteractor mData = mApp.mDataInteractor;
    /**
     * The music stream volume on this AudioManager is where the volume and fade settings become
     * visible.
     */
    private final AudioManager mAudio = (AudioManager) mApp.getSystemService(Context.AUDIO_SERVICE);

    @Before
    public void everyRingtoneCanBePrepared() {
        // Every data source reports a 1000 ms length and a zero preparation delay, so any ringtone
        // path the screen hands to MediaPlayer prepares and can reach STARTED.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void oneShotAlarmShowsVibratesPlaysTheDefaultRingtoneAndIsSwitchedOff() throws Exception {
        mData.setVibrateEnabled(true);
        // Type 0 with path "Peaceful" and no days gives a built-in ringtone on a one-shot alarm.
        int id = store(0, "Peaceful", false);
        AlarmNotificationScreenActivity activity = ring(id);

        assertEquals("Wake up", text(activity, R.id.title));
        assertTrue(shadowOf((Vibrator) mApp.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mAndroidPlayer).getState());
        // 70 percent of a 15-step stream is 15 * 70 / 100 = 1050 / 100 = 10 after integer
        // division.
        assertEquals(15 * 70 / 100, mAudio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // A one-shot alarm is switched off once it rings, and with no other alarm enabled nothing
        // is left pending.
        assertFalse(rx.io(() -> mData.getById(id)).isEnabled);
        assertNull(alarmManager().getNextScheduledAlarm());
    }

    @Test
    public void repeatingYoutubeAlarmLoadsTheVideoFadesInSwitchesWifiOnAndIsScheduledAgain() throws Exception {
        mData.setFadeEnabled(true);
        mData.setAutomaticConnectionEnabled(true);
        // Type 1 with isPlaylist false hands the path to the YouTube player as a single video, and
        // the alarm repeats on Monday and Thursday.
        int id = store(1, "rAiN0nR00f1", false, Calendar.MONDAY, Calendar.THURSDAY);
        AlarmNotificationScreenActivity activity = ring(id);

        assertTrue(activity.isPlaying);
        assertEquals("rAiN0nR00f1", field(player(activity), "mLoadedVideo"));
        assertNull(field(player(activity), "mLoadedPlaylist"));
        assertTrue(((WifiManager) mApp.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());
        // With fade on, the volume starts at 0.
        assertEquals(0, mAudio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // After 16 simulated seconds on the computation scheduler the fade has reached the full
        // 10.
        rx.computation.advanceTimeBy(16, TimeUnit.SECONDS);
        assertEquals(15 * 70 / 100, mAudio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // A repeating alarm stays enabled and is set again for 6 o'clock on one of its own
        // weekdays.
        assertTrue(rx.io(() -> mData.getById(id)).isEnabled);
        Calendar ring = Calendar.getInstance();
        ring.setTimeInMillis(alarmManager().getNextScheduledAlarm().triggerAtTime);
        assertTrue(Arrays.asList(Calendar.MONDAY, Calendar.THURSDAY).contains(ring.get(Calendar.DAY_OF_WEEK)));
        assertEquals(6, ring.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void playerFailureShowsTheErrorAndFallsBackToTheDefaultRingtone() throws Exception {
        // isPlaylist true makes the same type-1 path load as a playlist instead of a video.
        int id = store(1, "PLrainAndThunderSounds01", true);
        AlarmNotificationScreenActivity activity = ring(id);
        Object player = player(activity);
        assertEquals("PLrainAndThunderSounds01", field(player, "mLoadedPlaylist"));
        assertEquals(View.GONE, activity.findViewById(R.id.error_message).getVisibility());

        ((YouTubePlayer.PlayerStateChangeListener) field(player, "mListener"))
                .onError(YouTubePlayer.ErrorReason.NOT_PLAYABLE);
        // The error handling runs on the Rx schedulers, so it only shows after flush.
        rx.flush();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_message).getVisibility());
        // INVISIBLE keeps the player's space in the layout while hiding it.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.youtube_player).getVisibility());
        assertTrue((Boolean) field(player, "mReleased"));
        // After the player is released, the default ringtone plays on the Android MediaPlayer.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mAndroidPlayer).getState());
    }

    @Test
    public void snoozeSchedulesAfterTheSnoozeLengthAndShowsItsMessage() throws Exception {
        mData.setSnoozeLength(10);
        AlarmNotificationScreenActivity activity = ring(store(0, "Peaceful", false));
        // Taken before the tap, so the measured delay includes at least the whole snooze length.
        long before = System.currentTimeMillis();
        activity.findViewById(R.id.snooze).performClick();
        rx.flush();

        long snoozed = alarmManager().getNextScheduledAlarm().triggerAtTime - before;
        // 10 minutes is 600000 ms, and the extra 5000 ms leaves room for the time the click and
        // flush take.
        assertTrue(snoozed >= 10 * 60000L && snoozed < 10 * 60000L + 5000L);
        assertEquals("See you in 10 minutes", text(activity, R.id.message));
        // Snoozing leaves the ringtone player back in IDLE.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(activity.mAndroidPlayer).getState());
    }

    @Test
    public void autoStopAndStopShowTheStopMessage() throws Exception {
        // Time moves only before any reveal has started, so the exit after a reveal never comes.
        mData.setAutoStop(5);
        // A screen already gone when the time is up stops nothing.
        AlarmNotificationScreenActivity gone = screen(store(0, "Peaceful", false)).destroy().get();
        // With auto-stop at 5 minutes, 4 minutes of simulated time still leaves the message empty.
        AlarmNotificationScreenActivity left = ring(store(0, "Peaceful", false));
        rx.computation.advanceTimeBy(4, TimeUnit.MINUTES);
        rx.flush();
        assertEquals("", text(left, R.id.message));
        // The fifth minute reaches the auto-stop, which shows the stop message.
        rx.computation.advanceTimeBy(1, TimeUnit.MINUTES);
        rx.flush();
        assertEquals("Have a nice day", text(left, R.id.message));
        assertEquals("", text(gone, R.id.message));

        AlarmNotificationScreenActivity tapped = ring(store(0, "Peaceful", false));
        tapped.findViewById(R.id.stop).performClick();
        // Unlike auto-stop, a tap on stop shows its message at once, without a flush.
        assertEquals("Have a nice day", text(tapped, R.id.message));
        assertEquals(View.VISIBLE, tapped.findViewById(R.id.message).getVisibility());
    }

    private AlarmNotificationScreenActivity ring(int id) throws Exception {
        return screen(id).get();
    }

    /**
     * setup takes the screen through create, start and resume. The controller is returned so that
     * a test can still destroy the screen.
     */
    private ActivityController<AlarmNotificationScreenActivity> screen(int id) throws Exception {
        Intent intent = new Intent(mApp, AlarmNotificationScreenActivity.class).putExtra("EXTRA_ALARM_ID", id);
        ActivityController<AlarmNotificationScreenActivity> screen =
                Robolectric.buildActivity(AlarmNotificationScreenActivity.class, intent).setup();
        rx.flush();
        return screen;
    }

    private int store(int ringtoneType, String path, boolean isPlaylist, Integer... days) throws Exception {
        // Every stored alarm is titled "Wake up", set for 6:30 and enabled. The path also serves
        // as its name.
        Alarm alarm = alarm("Wake up", 6, 30, true, days);
        alarm.mRingtoneType = ringtoneType;
        alarm.mRingtoneName = path;
        alarm.mRingtonePath = path;
        alarm.mIsPlaylist = isPlaylist;
        // insert answers with a Long id: the casts unbox it and narrow it to the int that the
        // intent extra carries.
        return (int) (long) rx.io(() -> mData.insert(alarm));
    }

    private static Object player(AlarmNotificationScreenActivity activity) throws Exception {
        Object player = field(activity, "mYouTubePlayer");
        assertNotNull(player);
        return player;
    }

    /** Reads a private field: what the player stand-in was handed. */
    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField only looks at the runtime class itself, not its superclasses, so the
        // name must be declared there.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static String text(AlarmNotificationScreenActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private org.robolectric.shadows.ShadowAlarmManager alarmManager() {
        // getNextScheduledAlarm returns null when nothing is pending, which is what the
        // switched-off checks rely on.
        return shadowOf((AlarmManager) mApp.getSystemService(Context.ALARM_SERVICE));
    }
}
