/*
 * Turns each list of alarms it is given into Epoxy row models and passes the same presenter to
 * every row, so taps on any row reach one place. DataInteractor is asked again on every rebuild,
 * so the rating row's presence follows its current answer.
 */
package com.syterix.umi.ui.main;

import com.airbnb.epoxy.TypedEpoxyController;
import com.syterix.umi.data.DataInteractor;
import com.syterix.umi.data.db.entities.Alarm;

import java.util.List;

/**
 * Builds the alarm list: the rating row first while it is due, then one row per alarm.
 */
public class MainController extends TypedEpoxyController<List<Alarm>> {

    private final MainContract.Presenter mPresenter;
    private final DataInteractor mDataInteractor;

    public MainController(MainContract.Presenter presenter, DataInteractor dataInteractor) {
        mPresenter = presenter;
        mDataInteractor = dataInteractor;
    }

    @Override
    protected void buildModels(List<Alarm> alarms) {
        // This is checked on every rebuild, so the rating row leaves the list at the next setData
        // once the interactor stops reporting it due.
        if (mDataInteractor.shouldShowInAppRating()) {
            new InAppRatingModel_().id("in_app_rating")
                    .presenter(mPresenter)
                    .addTo(this);
        }
        for (Alarm alarm : alarms) {
            // The alarm's database id is the model id, which lets Epoxy match the same row across
            // rebuilds. The rating row uses a fixed string id instead.
            new AlarmViewModel_().id(alarm.mId)
                    .presenter(mPresenter)
                    .alarm(alarm)
                    .name(alarm.mName)
                    .hour(alarm.mHour)
                    .minute(alarm.mMinute)
                    .selectedDays(alarm.mSelectedDays)
                    .isEnabled(alarm.isEnabled)
                    .imagePath(alarm.mImagePath)
                    .addTo(this);
        }
    }
}
