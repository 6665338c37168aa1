/*
 * Opens the offers screen through the market item in the list screen's menu and builds it from the
 * intent that this click started. It then checks the toolbar title, that Up is shown, and that a
 * tap on home finishes the screen.
 */
package com.syterix.umi.ui.offers_wall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.syterix.umi.ui.main.MainActivity;
import com.syterix.youtube.alarm.clock.zara.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OffersWallActivityTest {

    @Test
    public void opensFromTheListMenuWithItsTitleAndClosesOnUp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.market);
        OffersWallActivity activity = Robolectric.buildActivity(OffersWallActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        assertEquals("Market", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // Up is shown when the DISPLAY_HOME_AS_UP bit is set in the action bar's display options.
        assertTrue((activity.getSupportActionBar().getDisplayOptions()
                & android.support.v7.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
