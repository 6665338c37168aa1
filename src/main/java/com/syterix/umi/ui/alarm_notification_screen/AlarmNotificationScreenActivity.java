/*
 * Full-screen screen that rings an alarm and ends it on snooze or stop. onCreate injects
 * dependencies, sets the window flags, wires both buttons to the presenter, may load an ad, may
 * turn on Wi-Fi, and sets the starting volume, which is zero when fade is enabled. The presenter,
 * started in onStart, drives playback through the View methods: a YouTube video or playlist, a raw
 * ringtone, or vibration. A YouTube failure, or no successful init within 20 seconds, goes through
 * manageError, which enters safe mode and hands control back to the presenter. Snooze and stop
 * both silence everything, clear notifications, reveal a message and then exit the process.
 */
package com.syterix.umi.ui.alarm_notification_screen;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.databinding.DataBindingUtil;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.WindowManager;

import com.syterix.umi.data.DataInteractor;
import com.syterix.umi.data.db.entities.Alarm;
import com.syterix.umi.databinding.ActivityAlarmNotificationScreenBinding;
import com.syterix.umi.utils.AlarmUtils;
import com.syterix.umi.utils.ResourcesHelper;
import com.syterix.youtube.alarm.clock.zara.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import dagger.android.AndroidInjection;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class AlarmNotificationScreenActivity extends YouTubeBaseActivity implements AlarmNotificationScreenContract.View {
    /**
     * AndroidInjection.inject fills these four fields, so they are null until onCreate runs it.
     */
    @Inject public DataInteractor mDataInteractor;
    @Inject public ResourcesHelper mResourcesHelper;
    @Inject public MediaPlayer mAndroidPlayer;
    @Inject public AlarmNotificationScreenContract.Presenter mPresenter;
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private ActivityAlarmNotificationScreenBinding mViewBindings;
    /**
     * Set only on a fresh, successful YouTube init and null otherwise, which cancelYoutube checks.
     */
    private YouTubePlayer mYouTubePlayer;
    /**
     * True once the YouTube player has initialized, even before any video loads. The 20-second
     * check in playYoutube reads it.
     */
    boolean isPlaying;
    /**
     * manageError sets this. Once it is true, a later YouTube init success starts no playback.
     */
    private boolean isSafeModeActivated;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as dagger-android expects for activities, so the
        // fields exist before any lifecycle code uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // Keep the screen on and, before API 27, wake the device and show over the lock screen
        int paramsToSet;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            paramsToSet = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
        } else {
            paramsToSet = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        }
        getWindow().addFlags(paramsToSet);
        mViewBindings = DataBindingUtil.setContentView(this, R.layout.activity_alarm_notification_screen);
        mViewBindings.snooze.setOnClickListener(v -> mPresenter.snoozeClicked());
        mViewBindings.stop.setOnClickListener(v -> mPresenter.stopClicked());
        // Lifts the player above its siblings. ViewCompat makes this do nothing on APIs without
        // elevation.
        ViewCompat.setElevation(mViewBindings.youtubePlayer, 8.0f);
        if (!mDataInteractor.isAdsRemoved()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mViewBindings.adView.loadAd(adRequest);
            mViewBindings.adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The ad view becomes visible only after an ad has actually loaded.
                    mViewBindings.adView.setVisibility(View.VISIBLE);
                }
            });
        }

        // Wi-Fi is switched on only when the interactor reports automatic connection as enabled.
        // Nothing here turns it off again.
        if (mDataInteractor.isAutomaticConnectionEnabled()) {
            WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifi.setWifiEnabled(true);
        }


        int volumeToUse;
        // With fade on, the volume starts at zero and playYoutube raises it later. Otherwise it
        // goes straight to the device volume.
        if (mDataInteractor.isFadeEnabled()) {
            volumeToUse = 0;
        } else {
            volumeToUse = mResourcesHelper.getVolumeToUseForThisDevice();
        }

        mResourcesHelper.setVolume(volumeToUse);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.start();
    }

    @Override
    protected void onDestroy() {
        // The player is released and cleared before the presenter's teardown.
        mAndroidPlayer.release();
        mAndroidPlayer = null;
        mPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void showInfos(@NonNull Alarm alarm) {
        mViewBindings.title.setText(alarm.mName);
    }

    @Override
    public void showError() {
        mViewBindings.errorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void snoozeAlarm(@NonNull Alarm alarm) {
        int snoozeLength = mDataInteractor.getSnoozeLength();
        // Schedules a one-off ring snoozeLength minutes from now. For example, 5 gives now plus
        // 300000 ms.
        AlarmUtils.scheduleAlarm(this, alarm, System.currentTimeMillis() + DateUtils.MINUTE_IN_MILLIS * snoozeLength);
        // snooze_message is a format string that takes the minute count.
        mViewBindings.message.setText(String.format(getString(R.string.snooze_message), snoozeLength));
        // For snooze, the reveal starts at the root's bottom-left corner.
        animateIfPossibleAndFinish(mViewBindings.mRoot.getLeft(), mViewBindings.mRoot.getBottom());
        cancelNotification();
    }

    @Override
    public void stopAlarm() {
        mViewBindings.message.setText(R.string.stop_message);
        // For stop, the reveal starts at the bottom-right corner.
        animateIfPossibleAndFinish(mViewBindings.mRoot.getRight(), mViewBindings.mRoot.getBottom());
        cancelNotification();
    }

    @Override
    public void scheduleAlarm(@NonNull Alarm alarm) {
        // This uses AlarmUtils.setAlarm on the alarm itself, unlike the time-based call that
        // snooze makes.
        AlarmUtils.setAlarm(this, alarm);
    }

    @Override
    public void vibrate() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The pattern is no delay, 500 ms on, 1500 ms off. Repeat index 0 loops it until
        // animateIfPossibleAndFinish cancels it.
        v.vibrate(new long[]{0, 500, 1500}, 0);
    }

    @SuppressLint("CheckResult")
    @Override
    public void playDefaultRingtone(@NonNull String defaultSound) {
        // A default ringtone never fades, so the volume returns to the device level even if
        // onCreate set it to zero.
        mResourcesHelper.setVolume(mResourcesHelper.getVolumeToUseForThisDevice());
        // The name is lowercased to match a raw resource name. If nothing matches, getIdentifier
        // returns 0 and openRawResourceFd throws here, on the calling thread.
        final int soundResource = getResources().getIdentifier(defaultSound.toLowerCase(), "raw", getPackageName());
        final AssetFileDescriptor afd = getResources().openRawResourceFd(soundResource);
        // There is no subscribeOn, so prepare and start run on the subscribing thread, and
        // observeOn moves only the empty completion. reset lets the same injected player be
        // reused, and afd is closed once setDataSource has taken the descriptor.
        Completable.fromAction(() -> {
            mAndroidPlayer.reset();
            mAndroidPlayer.setLooping(true);
            mAndroidPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mAndroidPlayer.prepare();
            mAndroidPlayer.start();
        })
                .doOnSubscribe(mDisposable::add)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                }, Timber::e);
    }

    @Override
    public void playYoutube(@NonNull final String path, final boolean isPlaylist) {
        // Initialization is asynchronous. The listener below decides whether playback actually
        // starts.
        mViewBindings.youtubePlayer.initialize(getString(R.string.youtube_api_key), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // Playback starts only on a fresh init and only if safe mode has not already been
                // entered.
                if (!isSafeModeActivated && !wasRestored) {
                    isPlaying = true;
                    mYouTubePlayer = youTubePlayer;
                    mYouTubePlayer.setPlayerStateChangeListener(new YoutubeListener() {
                        @Override
                        public void onVideoEnded() {
                            super.onVideoEnded();
                            // A single video is reloaded when it ends, so it loops. A playlist is
                            // left to run on its own.
                            if (!isPlaylist) {
                                mYouTubePlayer.loadVideo(path);
                            }
                        }

                        @Override
                        public void onError(YouTubePlayer.ErrorReason errorReason) {
                            super.onError(errorReason);
                            // Player errors take the same path as an init failure.
                            manageError();
                        }
                    });
                    // CHROMELESS shows the player without interactive controls.
                    mYouTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
                    if (isPlaylist) {
                        mYouTubePlayer.loadPlaylist(path);
                    } else {
                        mYouTubePlayer.loadVideo(path);
                    }

                    if (mDataInteractor.isFadeEnabled()) {
                        // Raise the volume step by step up to the device volume
                        AudioManager audioManager = (AudioManager) mResourcesHelper.mContext.getSystemService(Context.AUDIO_SERVICE);
                        // For example, a device volume of 15 gives a step of 1.0, so steps 0 to 15
                        // set 0 to 15. A device volume of 10 gives about 0.667, and (int)
                        // truncation yields 0, 0, 1, 2, 2, 3 and so on, reaching 10 at step 15,
                        // about 16 seconds in.
                        float volumeStep = mResourcesHelper.getVolumeToUseForThisDevice() / 15.0f;
                        // concatMap delays each step by one second after the one before, and each
                        // step sets the music stream to step times volumeStep.
                        Observable.range(0, 16)
                                .concatMap(step -> Observable.just(step).delay(1, TimeUnit.SECONDS))
                                .subscribe(step -> audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (step * volumeStep), 0));
                    }
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                manageError();
            }
        });

        // This is a watchdog. Twenty seconds after the init request, if no init success has set
        // isPlaying, it calls manageError. It is never cancelled: when playback has started it
        // finds isPlaying true, and after an earlier failure it calls manageError a second time.
        Completable.complete()
                .delay(20, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (!isPlaying) manageError();
                }, Timber::e);
    }

    @Override
    public void cancelYoutube() {
        // This is null when YouTube never initialized, so then only the view is hidden.
        if (mYouTubePlayer != null) {
            mYouTubePlayer.release();
        }
        mViewBindings.youtubePlayer.setVisibility(View.INVISIBLE);
    }

    void manageError() {
        // The flag is recorded before the presenter picks a fallback, so any later init success
        // stays silent.
        isSafeModeActivated = true;
        mPresenter.shitHappens();
    }

    private void animateIfPossibleAndFinish(int startX, int startY) {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Vibration, the MediaPlayer and YouTube are all stopped, whichever of them was in use.
        v.cancel();
        mAndroidPlayer.reset();
        cancelYoutube();
        // Check if SDK version is high enough for animation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Get the final radius for the clipping circle
            int finalRadius = (int) Math.hypot(mViewBindings.mRoot.getWidth(), mViewBindings.mRoot.getHeight());

            // Create the animator for this view (the start radius is zero)
            Animator anim = ViewAnimationUtils.createCircularReveal(mViewBindings.message, startX, startY, 0, finalRadius);

            // Make the view visible and start the animation
            mViewBindings.message.setVisibility(View.VISIBLE);
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // The buttons are hidden as the reveal starts, so they cannot be pressed while
                    // the screen is closing.
                    mViewBindings.snooze.setVisibility(View.GONE);
                    mViewBindings.stop.setVisibility(View.GONE);

                    Window window = getWindow();
                    int color = ContextCompat.getColor(AlarmNotificationScreenActivity.this, R.color.color_accent);
                    // setStatusBarColor takes effect only while the window draws the system bar
                    // backgrounds.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(color);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The message stays for two seconds, then System.exit ends the whole app
                    // process, not just this activity.
                    Completable.complete()
                            .delay(2, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> System.exit(0), Timber::e);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            anim.start();
        } else {
            // Below Lollipop, exit without the circular reveal animation
            System.exit(0);
        }
    }

    private void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted, not only this alarm's.
        notificationManager.cancelAll();
    }
}
