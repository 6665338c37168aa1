/*
 * Sets up the process at startup: it builds the dependency graph and injects this object, enables
 * vector resources, plants a log tree, starts crash reporting, initializes the ads settings,
 * registers the alarm notification channel on Android 8.0 and later, and records analytics user
 * properties. Everything that uses the injected fields has to run after the injection step, which
 * is the only thing that fills them.
 */
package com.syterix.umi;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.support.v7.app.AppCompatDelegate;

import com.syterix.umi.analytics.AnalyticsInteractor;
import com.syterix.umi.data.DataInteractor;
import com.syterix.umi.di.AppModule;
import com.syterix.umi.di.DaggerAppComponent;
import com.syterix.umi.utils.UmiTree;
import com.syterix.youtube.alarm.clock.zara.R;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.google.android.gms.dynamic.zzn;
import com.google.android.gms.internal.zzakb;
import com.google.android.gms.internal.zzjr;
import com.google.android.gms.internal.zzjw;
import com.google.android.gms.internal.zzkb;
import com.google.android.gms.internal.zzly;
import com.google.android.gms.internal.zzlz;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

import timber.log.Timber;

public class App extends Application implements HasActivityInjector {

  @Inject
  public DispatchingAndroidInjector<Activity> dispatchingActivityInjector;
  @Inject
  public AnalyticsInteractor mAnalyticsInteractor;
  @Inject
  public DataInteractor mDataInteractor;

  @Override
  public void onCreate() {
    super.onCreate();
    // This must come first, because it fills the three injected fields, which stay null until this
    // call and are used further down.
    DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    Timber.plant(new UmiTree());
    Fabric.with(this, new Crashlytics(), new Answers());
    // Initializes the mobile ads settings manager once, with the AdMob app id
    String admobAppId = getString(R.string.admob_app_id);
    zzly settingManager = zzly.zziq();
    // Under the lock, setup runs only while zzbgo is unset. A RemoteException is logged through
    // zzakb.zzc and is not rethrown, so startup carries on.
    synchronized (zzly.sLock) {
      if (settingManager.zzbgo == null) {
        if (this == null) {
          throw new IllegalArgumentException("Context cannot be null.");
        }
        try {
          zzjr clientApi = zzkb.zzib();
          settingManager.zzbgo = zzjr.zza(this, false, new zzjw(clientApi, this));
          settingManager.zzbgo.initialize();
          // The app id is passed on only when the string resource resolved to a non-null value.
          if (admobAppId != null) {
            settingManager.zzbgo.zza(admobAppId, zzn.zzz(new zzlz(settingManager, this)));
          }
        } catch (RemoteException e) {
          zzakb.zzc("MobileAdsSettingManager initialization failed", e);
        }
      }
    }
    // Notification channels exist only from API 26, so older versions skip this block.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager notificationManager =
          (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
      String name = getString(R.string.alarm_channel_name);
      String description = getString(R.string.alarm_channel_description);
      int importance = NotificationManager.IMPORTANCE_MAX;
      // The channel uses maximum importance but has no sound, vibration or badge. Creating it
      // again with the same id on later launches leaves any settings the user changed in place.
      NotificationChannel channel = new NotificationChannel("ALARM_CHANNEL_ID", name, importance);
      channel.setDescription(description);
      channel.enableLights(true);
      channel.enableVibration(false);
      channel.setShowBadge(false);
      channel.setSound(null, null);
      notificationManager.createNotificationChannel(channel);
    }
    // The count is increased before it is read, so the reported launch_count already includes this
    // launch.
    mDataInteractor.increaseAppLaunchCount();
    mAnalyticsInteractor.setUserProperty("launch_count",
        Long.toString(mDataInteractor.getAppLaunchCount()));
    mAnalyticsInteractor.setUserProperty("default_ringtone", mDataInteractor.getDefaultRingtone());
    mAnalyticsInteractor.setUserProperty("snooze_length",
        Integer.toString(mDataInteractor.getSnoozeLength()));
    mAnalyticsInteractor.setUserProperty("in_app_rating_seen",
        Boolean.toString(mDataInteractor.isInAppRatingAlreadyShown()));
    mAnalyticsInteractor.setUserProperty("vibrate_enabled",
        Boolean.toString(mDataInteractor.isVibrateEnabled()));
    mAnalyticsInteractor.setUserProperty("automatic_connection_enabled",
        Boolean.toString(mDataInteractor.isAutomaticConnectionEnabled()));
  }

  @Override
  public final AndroidInjector<Activity> activityInjector() {
    // Returns the injector that onCreate fills, so it is null if called before injection.
    return dispatchingActivityInjector;
  }
}
