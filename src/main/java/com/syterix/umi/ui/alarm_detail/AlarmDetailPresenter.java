/*
 * Holds one Alarm being edited, copies each user edit into it, and then saves or deletes it away
 * from the main thread. The pick and select handlers change mAlarm in place and show the change in
 * the view. Only hourPicked and daySelected set hasAlarmChanged. validate and delete run the
 * database call on the io scheduler and come back to the main thread, where they tell the view to
 * schedule, cancel or go back. Their subscriptions go into mDisposable, which destroy disposes.
 */
package com.syterix.umi.ui.alarm_detail;

import android.support.annotation.NonNull;

import com.syterix.umi.data.DataInteractor;
import com.syterix.umi.data.db.entities.Alarm;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public final class AlarmDetailPresenter implements AlarmDetailContract.Presenter {
    final DataInteractor mDataInteractor;
    final AlarmDetailContract.View mView;
    private final CompositeDisposable mDisposable;
    final Alarm mAlarm;
    /**
     * Only hourPicked and daySelected set this, and validate reads it to decide whether to
     * schedule. A rename or a new ringtone alone leaves it false.
     */
    boolean hasAlarmChanged;

    public AlarmDetailPresenter(@NonNull AlarmDetailContract.View view, @NonNull DataInteractor dataInteractor, @NonNull Alarm alarm) {
        mView = view;
        mDataInteractor = dataInteractor;
        mAlarm = alarm;
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void start() {
        mView.showInfos(mAlarm);
    }

    @Override
    public void destroy() {
        // An in-flight save or delete will not call back into the view after this.
        mDisposable.dispose();
    }

    @Override
    public void validate() {
        // The update runs on an io thread and the callback on the main thread. The view schedules
        // only when the time or days changed and the alarm is enabled. Otherwise, including when
        // nothing was edited, it just goes back. Errors are only logged, and the view stays where
        // it is.
        Completable.fromAction(() -> mDataInteractor.update(mAlarm))
                .doOnSubscribe(mDisposable::add)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (hasAlarmChanged && mAlarm.isEnabled) {
                        mView.scheduleAlarm(mAlarm);
                    } else {
                        mView.goBackToMain();
                    }
                }, Timber::e);
    }

    @Override
    public void delete() {
        Completable.fromAction(() -> mDataInteractor.delete(mAlarm))
                .doOnSubscribe(mDisposable::add)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // The alarm is cancelled only after the delete has completed without error.
                    mView.cancelAlarm(mAlarm);
                    mView.goBackToMain();
                }, Timber::e);
    }

    @Override
    public void hourPicked(int hour, int minute) {
        hasAlarmChanged = true;
        // Picking a time always re-enables the alarm, so the next validate schedules it.
        mAlarm.isEnabled = true;
        mAlarm.mHour = hour;
        mAlarm.mMinute = minute;
        mView.setTime(hour, minute);
    }

    @Override
    public void daySelected(Integer day, boolean isChecked) {
        hasAlarmChanged = true;
        if (isChecked) {
            mAlarm.mSelectedDays.add(day);
        } else {
            // day stays boxed, so if mSelectedDays is a List this call matches remove(Object) and
            // removes that value, not the element at that index.
            mAlarm.mSelectedDays.remove(day);
        }
    }

    @Override
    public void nameSelected(String name) {
        mAlarm.mName = name;
        mView.setTitle(name);
    }

    @Override
    public void ringtoneSelected(String name, String uri, String imagePath, boolean isPlaylist) {
        // Every selection made through this method sets the ringtone type to 1.
        mAlarm.mRingtoneType = 1;
        mAlarm.mRingtoneName = name;
        mAlarm.mRingtonePath = uri;
        mView.setRingtone(name);
        mAlarm.mImagePath = imagePath;
        mAlarm.mIsPlaylist = isPlaylist;
    }

    @Override
    public void labelClicked() {
        mView.showLabelDialog();
    }

    @Override
    public void whenClicked() {
        mView.showHourDialog(mAlarm);
    }

    @Override
    public void alarmClicked() {
        mView.showYoutubeDialog();
    }
}
