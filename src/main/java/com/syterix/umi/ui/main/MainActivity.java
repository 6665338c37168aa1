package com.syterix.umi.ui.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.syterix.umi.analytics.AnalyticsInteractor;
import com.syterix.umi.data.DataInteractor;
import com.syterix.umi.data.db.entities.Alarm;
import com.syterix.umi.databinding.ActivityMainBinding;
import com.syterix.umi.ui.alarm_detail.AlarmDetailActivity;
import com.syterix.umi.ui.common.AdBanner;
import com.syterix.umi.ui.common.FixedTimePickerDialog;
import com.syterix.umi.ui.offers_wall.OffersWallActivity;
import com.syterix.umi.ui.settings.SettingsActivity;
import com.syterix.umi.utils.AlarmUtils;
import com.syterix.youtube.alarm.clock.zara.R;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * The alarm list, the app's launcher screen.
 */
public class MainActivity extends DaggerAppCompatActivity implements MainContract.View {

    @Inject
    public MainContract.Presenter mPresenter;
    @Inject
    public MainController mController;
    @Inject
    public DataInteractor mDataInteractor;
    @Inject
    public AnalyticsInteractor mAnalyticsInteractor;

    private ActivityMainBinding mViewBindings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBindings = DataBindingUtil.setContentView(this, R.layout.activity_main);

        setSupportActionBar(mViewBindings.include.toolbar);
        getSupportActionBar().setTitle("");
        mViewBindings.include.toolbarTitle.setText(R.string.app_name);

        mViewBindings.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewBindings.recyclerView.setAdapter(mController.getAdapter());
        mViewBindings.add.setOnClickListener(v -> mPresenter.addClicked());

        AdBanner.load(mViewBindings.adView, mDataInteractor);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.start();
    }

    @Override
    protected void onDestroy() {
        mPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            case R.id.market:
                startActivity(new Intent(this, OffersWallActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setData(List<Alarm> alarms) {
        mController.setData(alarms);
    }

    @Override
    public void showPlaceholder(boolean shouldShow) {
        mViewBindings.placeholder.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Ads are removed when the store says the remove-ads product is owned.
     */
    @Override
    public void checkInAppPurchased() {
        BillingClient billingClient = BillingClient.newBuilder(this)
                .setListener((responseCode, purchases) -> {
                })
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                if (responseCode == BillingClient.BillingResponse.OK) {
                    for (Purchase purchase : billingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList()) {
                        if (purchase.getSku().equals(getString(R.string.remove_ads_product_id))) {
                            mDataInteractor.setAdsRemoved(true);
                        }
                    }
                }
                billingClient.endConnection();
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Checked again on the next start
            }
        });
    }

    @Override
    public void showHourDialog() {
        Calendar now = Calendar.getInstance();
        new FixedTimePickerDialog(this, (view, hourOfDay, minute) -> mPresenter.hourPicked(hourOfDay, minute),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), DateFormat.is24HourFormat(this))
                .show();
    }

    @Override
    public void showAlarmDetail(Alarm alarm) {
        startActivity(new Intent(this, AlarmDetailActivity.class).putExtra("EXTRA_ALARM", alarm));
    }

    @Override
    public void scheduleAlarm(Alarm alarm) {
        AlarmUtils.setAlarm(this, alarm);
    }

    @Override
    public void cancelAlarm(Alarm alarm) {
        AlarmUtils.cancelAlarm(this, alarm);
    }

    /**
     * Opens the app's store page, in the browser where no store app is installed.
     */
    @Override
    public void showReview() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @Override
    public void showFeedback() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        startActivity(Intent.createChooser(intent, getString(R.string.feedback_title)));
    }
}
