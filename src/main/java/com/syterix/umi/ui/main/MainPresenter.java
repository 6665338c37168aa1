/*
 * Runs the alarm list screen. It reads, inserts and updates alarms through the data interactor on
 * the RxJava io scheduler and hands results to the view on the Android main thread. Each chain
 * adds its subscription to one shared CompositeDisposable when subscribed, so destroy stops all
 * pending work at once, and errors go only to Timber. Scheduling or cancelling the system alarm is
 * left to the view, which is called only after the database write succeeds.
 */
package com.syterix.umi.ui.main;

import com.syterix.umi.data.DataInteractor;
import com.syterix.umi.data.db.entities.Alarm;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import timber.log.Timber;

public final class MainPresenter implements MainContract.Presenter {

    final MainContract.View mView;
    final DataInteractor mDataInteractor;

    /**
     * Once disposed, any subscription added later is disposed immediately, so calls after destroy
     * do no work.
     */
    private final CompositeDisposable mDisposable;

    public MainPresenter(MainContract.View view,
            DataInteractor dataInteractor
    ) {
        this.mView = view;
        this.mDataInteractor = dataInteractor;
        this.mDisposable = new CompositeDisposable();
    }

    @Override
    public final void start() {
        // DB
        setData();
        // setData is asynchronous, so this runs before the alarm list reaches the view.
        mView.checkInAppPurchased();
    }

    @Override
    public void destroy() {
        mDisposable.dispose();
    }

    @Override
    public void addClicked() {
        mView.showHourDialog();
    }

    @Override
    public void alarmClicked(Alarm alarm) {
        mView.showAlarmDetail(alarm);
    }

    @Override
    public void alarmEnabled(final Alarm alarm, final boolean isChecked) {
        // The flag is set and saved inside the action, so both happen on an io thread. If the
        // update fails, the error is logged and neither scheduleAlarm nor cancelAlarm is called.
        Completable.fromAction(() -> {
            alarm.isEnabled = isChecked;
            mDataInteractor.update(alarm);
        }).doOnSubscribe(mDisposable::add)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // The flag that was just saved picks the branch. For example, isChecked false
                    // leads to cancelAlarm.
                    if (alarm.isEnabled) {
                        mView.scheduleAlarm(alarm);
                    } else {
                        mView.cancelAlarm(alarm);
                    }
                }, Timber::e);
    }

    @Override
    public void hourPicked(int hourOfDay, int minute) {
        final Alarm alarm = new Alarm();
        // default values
        alarm.mName = "";
        alarm.mHour = hourOfDay;
        alarm.mMinute = minute;
        alarm.mRingtoneType = 0;
        alarm.mRingtoneName = mDataInteractor.getDefaultRingtone();
        alarm.mRingtonePath = mDataInteractor.getDefaultRingtone();
        alarm.mSelectedDays = new ArrayList<>();
        alarm.isEnabled = true;
        // The insert returns the new row id, and its int value becomes mId before scheduling, so
        // the scheduled alarm carries its database id.
        Single.fromCallable(() -> mDataInteractor.insert(alarm))
                .doOnSubscribe(mDisposable::add)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> {
                    setData();
                    alarm.mId = id.intValue();
                    mView.scheduleAlarm(alarm);
                }, Timber::e);
    }

    @Override
    public void onReviewSelected() {
        manageInAppRating();
        mView.showReview();
    }

    @Override
    public void onFeedbackSelected() {
        manageInAppRating();
        mView.showFeedback();
    }

    @Override
    public void onNegativeSelected() {
        manageInAppRating();
    }

    /**
     * Loads every alarm off the main thread. An empty result still reaches the view and turns the
     * placeholder on, so zero alarms gives showPlaceholder(true).
     */
    final void setData() {
        Single.fromCallable(mDataInteractor::getAll)
                .doOnSubscribe(mDisposable::add)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(alarmEntities -> {
                    mView.setData(alarmEntities);
                    mView.showPlaceholder(alarmEntities.isEmpty());
                }, Timber::e);
    }

    /**
     * The flag is written on the calling thread, then the list reloads; review, feedback and
     * dismiss all go through here.
     */
    private void manageInAppRating() {
        mDataInteractor.setInAppRatingAlreadyShown(true);
        setData();
    }
}
