/*
 * Tests the settings list: the row texts for stored values, the choice dialogs, the vibrate switch
 * and the volume slider, and both ways a remove-ads purchase can end. Rows are addressed by fixed
 * positions in the list. Dialog picks go through pick, which clicks a list item and flushes, so
 * the stored choice and the refreshed rows are both in place before the checks.
 */
package com.syterix.umi.ui.settings;

import static com.syterix.umi.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.syterix.umi.App;
import com.syterix.umi.RxRule;
import com.syterix.umi.data.DataInteractor;
import com.syterix.umi.ui.main.MainActivity;
import com.syterix.youtube.alarm.clock.zara.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Positions of the rows these tests touch. Rows 4 and 6 are not used here. The list has 8
     * rows, or 7 once the ads are removed.
     */
    private static final int RINGTONE = 0, AUTO_STOP = 1, SNOOZE = 2, VIBRATE = 3, VOLUME = 5, REMOVE_ADS = 7;

    @Rule
    public final RxRule rx = new RxRule();

    private final DataInteractor mData = ((App) RuntimeEnvironment.getApplication()).mDataInteractor;

    @Test
    public void theListShowsTheStoredValues() throws Exception {
        // Stored before opening, so the snooze row must show 10 rather than its default.
        mData.setSnoozeLength(10);
        SettingsActivity activity = openFromTheListMenu();
        List<View> rows = rows(activity);
        assertEquals(8, rows.size());
        assertEquals("Default ringtone: Peaceful", row(rows.get(RINGTONE)));
        assertEquals("Auto-stop: Never", row(rows.get(AUTO_STOP)));
        assertEquals("Snooze length: 10 minutes", row(rows.get(SNOOZE)));
        // The vibrate row shows its state in a switch and leaves its subtitle empty.
        assertEquals("Vibrate: ", row(rows.get(VIBRATE)));
        // The volume slider starts at the stored default of 70.
        assertEquals(70, ((SeekBar) rows.get(VOLUME).findViewById(R.id.volume)).getProgress());
        assertEquals("Remove ads: Support the app and hide the banners", row(rows.get(REMOVE_ADS)));
    }

    @Test
    public void theDialogsStoreTheChoiceAndRefreshTheRows() throws Exception {
        // Lets the ringtone preview reach STARTED when a ringtone is picked.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SettingsActivity activity = launch();

        rows(activity).get(RINGTONE).performClick();
        // Picking the second ringtone plays a preview, and the choice is only stored once the
        // dialog is confirmed.
        AlertDialog ringtones = pick(1);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mPlayer).getState());
        ringtones.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        rx.flush();
        rows(activity).get(AUTO_STOP).performClick();
        // The auto-stop and snooze dialogs store on the item click itself: positions 2 and 3 give
        // 5 and 15 minutes.
        pick(2);
        rows(activity).get(SNOOZE).performClick();
        pick(3);

        assertEquals("Bright", mData.getDefaultRingtone());
        assertEquals(5, mData.getAutoStop());
        assertEquals(15, mData.getSnoozeLength());
        List<View> rows = rows(activity);
        // Rows read after the dialogs close show the new values, so the list refreshes after each
        // store.
        assertEquals("Default ringtone: Bright", row(rows.get(RINGTONE)));
        assertEquals("Auto-stop: 5 minutes", row(rows.get(AUTO_STOP)));
        assertEquals("Snooze length: 15 minutes", row(rows.get(SNOOZE)));
    }

    @Test
    public void theSwitchesAndTheSliderStoreTheirValues() throws Exception {
        SettingsActivity activity = launch();
        // One tap turns vibrate on from its default of off. setProgress fires the slider listener,
        // which stores 40.
        rows(activity).get(VIBRATE).findViewById(R.id.switch_setting).performClick();
        ((SeekBar) rows(activity).get(VOLUME).findViewById(R.id.volume)).setProgress(40);
        assertTrue(mData.isVibrateEnabled());
        assertEquals(40, mData.getVolume());
    }

    @Test
    public void removeAdsWithTheBillingStandInShowsTheErrorAndKeepsTheAds() throws Exception {
        SettingsActivity activity = launch();
        // Here the billing flow cannot complete, so the purchase ends in the "Purchase failed"
        // dialog and the ads stay.
        rows(activity).get(REMOVE_ADS).performClick();
        rx.flush();
        assertEquals("Purchase failed", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());
        assertFalse(mData.isAdsRemoved());
    }

    @Test
    public void aPurchaseRemovesTheAdsAndRestartsOnTheAlarmList() throws Exception {
        SettingsActivity activity = launch();
        // Calls the purchase callback directly with OK and a purchase whose JSON names the
        // remove_ads product, with an empty signature.
        activity.onPurchasesUpdated(BillingClient.BillingResponse.OK,
                Collections.singletonList(new Purchase("{\"productId\":\"remove_ads\"}", "")));
        rx.flush();
        assertTrue(mData.isAdsRemoved());
        AlertDialog success = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the success dialog starts the alarm list with NEW_TASK and CLEAR_TASK, which
        // replaces the whole task.
        success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        rx.flush();
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        // A settings screen opened afterwards has 7 rows, because the remove-ads row is gone.
        assertEquals(7, rows(launch()).size());
    }

    private SettingsActivity openFromTheListMenu() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        rx.flush();
        // The menu click only records the intent, so the settings screen is built from that intent
        // by hand.
        shadowOf(main).clickMenuItem(R.id.settings);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        rx.flush();
        return activity;
    }

    private SettingsActivity launch() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        rx.flush();
        return activity;
    }

    private AlertDialog pick(int position) throws Exception {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // getView builds the row for the position, and performItemClick fires the dialog's item
        // listener as a tap would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        rx.flush();
        return dialog;
    }

    private static String row(View row) {
        TextView subtitle = row.findViewById(R.id.subtitle);
        // Joins the title and subtitle as "title: subtitle", so an empty subtitle leaves a
        // trailing space.
        return ((TextView) row.findViewById(R.id.title)).getText() + ": " + subtitle.getText();
    }
}
