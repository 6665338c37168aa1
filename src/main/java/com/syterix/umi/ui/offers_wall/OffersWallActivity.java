/*
 * Shows the offers wall as a three-column grid filled by the injected Epoxy controller, under a
 * toolbar whose up arrow finishes the activity. DaggerAppCompatActivity injects the controller and
 * presenter inside super.onCreate, so neither may be used before that call. On destroy, the
 * presenter releases its subscriptions before the framework teardown runs.
 */
package com.syterix.umi.ui.offers_wall;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.MenuItem;

import com.syterix.umi.databinding.ActivityOffersWallBinding;
import com.syterix.youtube.alarm.clock.zara.R;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;

public class OffersWallActivity extends DaggerAppCompatActivity implements OffersWallContract.View {

    @Inject
    public OffersWallController mController;

    @Inject
    public OffersWallContract.Presenter mPresenter;

    private ActivityOffersWallBinding mViewBindings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Epoxy
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // The controller's span lookup lets each model choose its width. setSpanCount(3) below
        // must match the manager's 3 columns for those widths to add up.
        layoutManager.setSpanSizeLookup(mController.getSpanSizeLookup());
        mViewBindings = DataBindingUtil.setContentView(this, R.layout.activity_offers_wall);
        mViewBindings.recyclerView.setLayoutManager(layoutManager);
        mViewBindings.recyclerView.setAdapter(mController.getAdapter());
        mController.setSpanCount(3);

        // Toolbar
        setSupportActionBar(mViewBindings.include.toolbar);
        // The title is blanked because the text is shown in the layout's own toolbarTitle view
        // instead.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mViewBindings.include.toolbarTitle.setText(R.string.market);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        mPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
