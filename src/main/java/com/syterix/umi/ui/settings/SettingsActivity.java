/*
 * Shows the settings screen as a one-column list and runs the dialogs and purchase flow that the
 * presenter asks for. The presenter fills the list through showSettings, which passes the entries
 * to the controller. Row clicks go back to the presenter, which calls the show methods here. Picks
 * made in the dialogs go to the presenter's save methods, which store them and rebuild the list.
 * The injected media player previews ringtones and is released in onDestroy, along with the
 * billing connection and the collected subscriptions.
 */
package com.syterix.umi.ui.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.view.MenuItem;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.syterix.umi.data.DataInteractor;
import com.syterix.umi.databinding.ActivitySettingsBinding;
import com.syterix.umi.ui.common.DividerItemDecoration;
import com.syterix.umi.ui.main.MainActivity;
import com.syterix.youtube.alarm.clock.zara.R;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@SuppressWarnings("ConstantConditions")
public class SettingsActivity extends DaggerAppCompatActivity implements PurchasesUpdatedListener, SettingsContract.View {

    /**
     * A new client is created by each initInAppBilling call, and onDestroy may clear it; the setup
     * callback checks it for null.
     */
    private BillingClient mBillingClient;
    private ActivitySettingsBinding mViewBindings;
    /**
     * Collects the ringtone preview subscriptions so that onDestroy can dispose of them.
     */
    final CompositeDisposable mDisposable = new CompositeDisposable();

    @Inject
    public SettingsContract.Presenter mPresenter;
    @Inject
    public SettingsController mController;
    @Inject
    public MediaPlayer mPlayer;
    @Inject
    public DataInteractor mDataInteractor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewBindings = DataBindingUtil.setContentView(this, R.layout.activity_settings);

        // Both the layout manager and the controller get a span count of 1, so the controller's
        // span lookup sizes rows for a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        mController.setSpanCount(1);
        gridLayoutManager.setSpanSizeLookup(mController.getSpanSizeLookup());

        mViewBindings.recyclerView.setLayoutManager(gridLayoutManager);
        mViewBindings.recyclerView.setAdapter(mController.getAdapter());
        mViewBindings.recyclerView.addItemDecoration(new DividerItemDecoration(this));

        setSupportActionBar(mViewBindings.include.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The bar title is blanked so that only the custom title view in the toolbar shows text.
        getSupportActionBar().setTitle("");

        mViewBindings.include.toolbarTitle.setText(R.string.settings);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the list is rebuilt from stored values each time the screen
        // comes back into view.
        mPresenter.start();
    }

    @Override
    protected void onDestroy() {
        // When the client is ready it is ended and nulled, so a setup callback that arrives later
        // sees null and launches nothing.
        if (mBillingClient != null && mBillingClient.isReady()) {
            mBillingClient.endConnection();
            mBillingClient = null;
        }
        mPlayer.release();
        mPlayer = null;

        mDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void showSettings(@NonNull List<PreferencesEntry> settings) {
        mController.setData(settings);
    }

    @Override
    public final void showDefaultRingtones() {
        String[] values = getResources().getStringArray(R.array.default_ringtones_entries);
        // Nothing is picked when the dialog opens; OK then keeps the current ringtone.
        int[] selected = {-1};

        // OK, Cancel and any other way of closing the dialog all reset the player, which stops a
        // preview that is still sounding.
        new AlertDialog.Builder(this)
                .setTitle(R.string.pick_your_ringtone)
                .setSingleChoiceItems(values, -1, (dialog, which) -> {
                    String value = values[which];
                    @SuppressLint("DiscouragedApi")
                    int id = getResources().getIdentifier(value.toLowerCase(), "raw", getPackageName());
                    final AssetFileDescriptor afd = getResources().openRawResourceFd(id);
                    // With no subscribeOn, the action runs on the thread that subscribes, here the
                    // dialog's click handler. observeOn only moves the completion and error
                    // callbacks, and errors are logged. reset comes first so that a preview
                    // already playing is stopped before the new source is set.
                    Completable.fromAction(() -> {
                        mPlayer.reset();
                        mPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        afd.close();
                        mPlayer.prepare();
                        mPlayer.start();
                    }).doOnSubscribe(mDisposable::add)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {}, Timber::e);

                    // A tap only previews and records the choice; nothing is saved until OK.
                    selected[0] = which;
                })
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (selected[0] >= 0) mPresenter.saveDefaultRingtone(values[selected[0]]);
                })
                .setNegativeButton(R.string.cancel, null)
                .setOnDismissListener(dialog -> mPlayer.reset())
                .show();
    }

    @Override
    public final void showAutoStopOptions() {
        // Each value is a minute count, with 0 meaning no auto-stop; for example, 0 shows as
        // "never" and 5 as the minute plural formatted with 5.
        int[] values = getResources().getIntArray(R.array.auto_stop_options_values);
        String[] entries = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            if (values[i] == 0) {
                entries[i] = getResources().getString(R.string.never);
            } else {
                entries[i] = getResources().getQuantityString(R.plurals.minute_plural, values[i], values[i]);
            }
        }

        new AlertDialog.Builder(this)
                .setSingleChoiceItems(entries, Arrays.binarySearch(values, mDataInteractor.getAutoStop()), (dialog, which) -> {
                    mPresenter.saveAutoStopOption(values[which]);
                    dialog.dismiss();
                }).show();
    }

    @Override
    public final void showSnoozeOptions() {
        // Follows the same flow as the auto-stop dialog, except that every value, 0 included, is
        // shown as a minute count.
        int[] values = getResources().getIntArray(R.array.snooze_options_values);
        String[] entries = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            entries[i] = getResources().getQuantityString(R.plurals.minute_plural, values[i], values[i]);
        }

        new AlertDialog.Builder(this)
                .setSingleChoiceItems(entries, Arrays.binarySearch(values, mDataInteractor.getSnoozeLength()), (dialog, which) -> {
                    mPresenter.saveSnoozeOption(values[which]);
                    dialog.dismiss();
                }).show();
    }

    @Override
    public final void initInAppBilling() {
        // This activity is the purchase listener, so the result of the flow launched below arrives
        // in onPurchasesUpdated.
        this.mBillingClient = BillingClient.newBuilder(this).setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public final void onBillingSetupFinished(@BillingClient.BillingResponse int billingResponseCode) {
                // The null check covers the case where onDestroy nulled the client before setup
                // finished.
                if (billingResponseCode == BillingClient.BillingResponse.OK && mBillingClient != null) {
                    mBillingClient.launchBillingFlow(SettingsActivity.this, BillingFlowParams.newBuilder()
                            .setSku(getString(R.string.remove_ads_product_id))
                            .setType(BillingClient.SkuType.INAPP)
                            .build());
                }
            }

            public void onBillingServiceDisconnected() {
                // Nothing to do when the connection drops
            }
        });
    }

    @Override
    public final void onPurchasesUpdated(@BillingClient.BillingResponse int responseCode, @Nullable List<Purchase> purchases) {
        // Only a purchase whose SKU matches the remove-ads product is acted on. An OK code with a
        // null list falls through to the error dialog, while a user cancel shows nothing.
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getSku().equals(getString(R.string.remove_ads_product_id))) {
                    // The flag is stored before the dialog appears, so it holds even if OK is
                    // never pressed.
                    mDataInteractor.setAdsRemoved(true);
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.in_app_billing_success_title)
                            .setMessage(R.string.in_app_billing_success_message)
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                // Clearing the task and starting the main screen afresh rebuilds
                                // the app's screens from the stored flag; because the dialog can't
                                // be cancelled, this restart is its only exit.
                                Intent intent = new Intent(this, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            })
                            .setCancelable(false)
                            .show();
                }
            }
        } else if (responseCode != BillingClient.BillingResponse.USER_CANCELED) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.in_app_billing_error_title)
                    .setMessage(R.string.in_app_billing_error_message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }
}
