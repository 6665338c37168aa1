/*
 * Tests the sound search screen against a local SearchServer. Its base URL goes into the system
 * property umi.youtube.base_url before any screen starts, so searches reach that server. Tests
 * call the screen's search callbacks directly and flush so the answers land. They then check the
 * result rows, the placeholder that is shown, the result intent after a pick, and what survives a
 * recreate.
 */
package com.syterix.umi.ui.sound_selection;

import static com.syterix.umi.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.syterix.umi.RxRule;
import com.syterix.youtube.alarm.clock.zara.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import youtube.search.SearchServer;

@RunWith(RobolectricTestRunner.class)
public class SoundSelectionActivityTest {
    /**
     * Static so that one server serves the whole class. The error test replaces it after stopping
     * it.
     */
    private static SearchServer sServer;

    @Rule
    public final RxRule rx = new RxRule();

    @BeforeClass
    public static void startSearchReplacement() throws Exception {
        // Port 0 lets the system pick a free port, which getBaseUrl then reports.
        sServer = new SearchServer(0);
        sServer.start();
        System.setProperty("umi.youtube.base_url", sServer.getBaseUrl());
    }

    @AfterClass
    public static void stopSearchReplacement() {
        sServer.stop();
        // Cleared so that later test classes do not search this server.
        System.clearProperty("umi.youtube.base_url");
    }

    @Test
    public void searchShowsResultsAndThePickReturnsToTheDetailScreen() throws Exception {
        SoundSelectionActivity activity = launch();
        // Typed letter by letter, a search per letter: only the last one's answer may show.
        for (String typed : new String[]{"R", "Ra", "Rai", "Rain"}) {
            // Each call passes the previous and the new text, here always with an empty previous
            // text.
            activity.onSearchTextChanged("", typed);
        }
        rx.flush();

        List<View> rows = rows(activity);
        List<String> titles = new ArrayList<>();
        for (View row : rows) {
            titles.add(text(row, R.id.title) + " - " + text(row, R.id.description));
        }
        // Four results in server order, each described as a video or a playlist.
        assertEquals("[Rain on a tin roof - Video, Gentle rain for waking up - Video,"
                + " Rain and thunder sounds - Playlist, Forest stream and rain - Video]", titles.toString());

        // The third row is the playlist. Picking it moves the check mark from the first row to it.
        rows.get(2).performClick();
        rx.flush();
        assertEquals(View.VISIBLE, rows(activity).get(2).findViewById(R.id.checkMark).getVisibility());
        assertEquals(View.INVISIBLE, rows(activity).get(0).findViewById(R.id.checkMark).getVisibility());
        activity.finish();

        // Finishing after a pick returns RESULT_OK with the sound's name, path, thumbnail URL and
        // playlist flag.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Rain and thunder sounds", result.getStringExtra("EXTRA_RINGTONE"));
        assertEquals("PLrainAndThunderSounds01", result.getStringExtra("EXTRA_SOUND_PATH"));
        assertEquals(sServer.getBaseUrl() + "thumbnails/PLrainAndThunderSounds01.png",
                result.getStringExtra("EXTRA_IMAGE_PATH"));
        assertTrue(result.getBooleanExtra("EXTRA_IS_PLAYLIST", false));
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        // The pick is logged as the last analytics event.
        assertEquals("ringtone_selected", analytics.events.get(analytics.events.size() - 1).first);
    }

    @Test
    public void emptyErrorAndSearchPlaceholders() throws Exception {
        SoundSelectionActivity activity = launch();
        assertShown(activity, R.id.search_placeholder);

        // A search with no matches shows the empty placeholder and no rows.
        activity.onSearchAction("no such thing");
        rx.flush();
        assertShown(activity, R.id.empty_placeholder);
        assertTrue(rows(activity).isEmpty());

        // Clearing the text brings back the search placeholder.
        activity.onSearchTextChanged("no such thing", "");
        rx.flush();
        assertShown(activity, R.id.search_placeholder);

        sServer.stop();
        try {
            activity.onSearchAction("birds");
            rx.flush();
            assertShown(activity, R.id.error_placeholder);
        } finally {
            // The property still holds the old URL, so the new server is started on the same port.
            sServer = new SearchServer(URI.create(sServer.getBaseUrl()).getPort());
            sServer.start();
        }

        activity.onClearSearchClicked();
        rx.flush();
        assertShown(activity, R.id.search_placeholder);
    }

    @Test
    public void aRecreatedScreenKeepsOneResultListAndSearchesIt() throws Exception {
        // After a recreate, only one fragment exists, so the result list is not added twice, and
        // searching it still fills 4 rows.
        ActivityController<SoundSelectionActivity> screen = Robolectric.buildActivity(SoundSelectionActivity.class).setup();
        rx.flush();
        SoundSelectionActivity activity = screen.recreate().get();
        rx.flush();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        activity.onSearchAction("Rain");
        rx.flush();
        assertEquals(4, rows(activity).size());
    }

    private SoundSelectionActivity launch() throws Exception {
        SoundSelectionActivity activity = Robolectric.buildActivity(SoundSelectionActivity.class).setup().get();
        rx.flush();
        return activity;
    }

    private static void assertShown(Activity activity, int placeholder) {
        // Exactly one of the three placeholders is VISIBLE, and the other two are GONE.
        for (int id : new int[]{R.id.search_placeholder, R.id.empty_placeholder, R.id.error_placeholder}) {
            assertEquals(id == placeholder ? View.VISIBLE : View.GONE, activity.findViewById(id).getVisibility());
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
