/*
 * Runs the screen shown when an alarm goes off. start loads the alarm by id on the IO scheduler
 * and then, on the main thread, shows it, vibrates if enabled and plays its sound. It then either
 * reschedules the alarm or disables and saves it, and it may set an auto-stop timer. Every
 * subscription joins the one CompositeDisposable through doOnSubscribe, so destroy cancels pending
 * loads, saves and the timer. destroy belongs last, because a disposed composite also disposes
 * anything added to it later.
 */
package com.syterix.umi.ui.alarm_notification_screen;

import com.syterix.umi.data.DataInteractor;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Built per alarm; the id is fixed for the presenter's life, and both start and snoozeClicked look
 * it up again.
 */
final class AlarmNotificationScreenPresenter implements AlarmNotificationScreenContract.Presenter {

    final AlarmNotificationScreenContract.View   mView;
    final DataInteractor                         mDataInteractor;
    final int                                    mAlarmId;

    /**
     * Shared by every subscription here, so a single dispose in destroy ends them all.
     */
    final CompositeDisposable                    mDisposable;

    AlarmNotificationScreenPresenter(AlarmNotificationScreenContract.View view,
                                     DataInteractor dataInteractor,
                                     int alarmId) {
        mView = view;
        mDataInteractor = dataInteractor;
        mAlarmId = alarmId;
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void start() {
            // The lookup runs off the main thread and the result is delivered on it, because the
            // view calls below touch UI; if the lookup fails, the error consumer logs it and falls
            // back.
            Single.fromCallable(() -> mDataInteractor.getById(mAlarmId))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(mDisposable::add)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(alarm -> {
                        mView.showInfos(alarm);
                        if (mDataInteractor.isVibrateEnabled()) {
                            mView.vibrate();
                        }
                        String ringtonePath = alarm.mRingtonePath;
                        // Type 0 plays the stored path as a standard ringtone and type 1 hands it
                        // to the YouTube player with the playlist flag; any other value plays no
                        // sound.
                        switch (alarm.mRingtoneType) {
                            case 0:
                                mView.playDefaultRingtone(ringtonePath);
                                break;
                            case 1:
                                mView.playYoutube(ringtonePath, alarm.mIsPlaylist);
                                break;
                            default:
                        }
                        // An alarm with selected days is handed back to the view to be scheduled
                        // again; one with none is switched off and persisted.
                        if (!alarm.mSelectedDays.isEmpty()) {
                            // Reschedule alarm
                            mView.scheduleAlarm(alarm);
                        } else {
                            // Disable and save alarm
                            alarm.isEnabled = false;
                            // No observeOn here because nothing in the save touches the view; a
                            // failed save is only logged.
                            Completable.fromAction(() -> mDataInteractor.update(alarm))
                                    .subscribeOn(Schedulers.io())
                                    .doOnSubscribe(mDisposable::add)
                                    .subscribe(() -> {
                                    }, Timber::e);
                        }
                    }, throwable -> {
                        Timber.e(throwable);
                        shitHappens();
                    });
        // When auto-stop is above zero, the alarm stops after that many minutes; zero or less
        // means no auto-stop. The whole subscription, delay included, goes into mDisposable, so
        // destroy cancels the pending stop.
        if (mDataInteractor.getAutoStop() > 0) {
            // For example, an auto-stop of 5 calls stopAlarm on the main thread five minutes after
            // start.
            Completable.complete()
                    .delay(mDataInteractor.getAutoStop(), TimeUnit.MINUTES)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(mDisposable::add)
                    .subscribe(mView::stopAlarm);
        }
    }

    @Override
    public void destroy() {
        mDisposable.dispose();
    }

    @Override
    public void stopClicked() {
        mView.stopAlarm();
    }

    @Override
    public void snoozeClicked() {
        // Loads the stored alarm again rather than keeping the one from start; if loading fails it
        // is only logged and snoozeAlarm is not called.
        Single.fromCallable(() -> mDataInteractor.getById(mAlarmId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(mDisposable::add)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mView::snoozeAlarm, Timber::e);
    }

    /**
     * Fallback used by start's error handler: stops any YouTube playback, shows the error and
     * plays the default ringtone path from the interactor.
     */
    @Override
    public void shitHappens() {
        mView.cancelYoutube();
        mView.showError();
        mView.playDefaultRingtone(mDataInteractor.getDefaultRingtone());
        Timber.wtf("Shit happens");
    }
}
