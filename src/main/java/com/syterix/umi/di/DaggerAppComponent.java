/*
 * Builds the application's object graph with Dagger. The top-level component wires app-wide
 * singletons rooted at the AppModule Context: the database, shared preferences, HTTP client,
 * YouTube API and the DataInteractor that combines them. Control starts with
 * builder().appModule(...).build(), which runs initialize to assemble the provider chain;
 * inject(App) then installs a class-keyed activity injector map. Each later activity injection
 * looks up its class in that map, gets a fresh subcomponent builder, seeds it with the activity
 * and builds a subcomponent whose own memoized providers create the presenter. App-wide instances
 * live in the component's DoubleCheck providers and are shared by every subcomponent that reads
 * them; presenters are cached only within one subcomponent.
 */
package com.syterix.umi.di;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.syterix.umi.App;
import com.syterix.umi.analytics.AnalyticsInteractor;
import com.syterix.umi.data.DataInteractor;
import com.syterix.umi.data.DataInteractorImpl;
import com.syterix.umi.data.DataInteractorImpl_Factory;
import com.syterix.umi.data.db.AppDatabase;
import com.syterix.umi.data.db.DatabaseInteractor;
import com.syterix.umi.data.db.DatabaseInteractorImpl;
import com.syterix.umi.data.db.DatabaseInteractorImpl_Factory;
import com.syterix.umi.data.db.entities.Alarm;
import com.syterix.umi.data.network.ApiInteractor;
import com.syterix.umi.data.network.ApiInteractorImpl;
import com.syterix.umi.data.network.ApiInteractorImpl_Factory;
import com.syterix.umi.data.network.ApiModule;
import com.syterix.umi.data.network.ApiModule_ProvideClientFactory;
import com.syterix.umi.data.network.ApiModule_ProvideYoutubeApiFactory;
import com.syterix.umi.data.network.ApiModule_ProvideYoutubeApiKeyFactory;
import com.syterix.umi.data.network.YoutubeApi;
import com.syterix.umi.data.prefs.PrefsInteractor;
import com.syterix.umi.data.prefs.PrefsInteractorImpl;
import com.syterix.umi.data.prefs.PrefsInteractorImpl_Factory;
import com.syterix.umi.ui.alarm_detail.AlarmDetailActivity;
import com.syterix.umi.ui.alarm_detail.AlarmDetailContract;
import com.syterix.umi.ui.alarm_detail.AlarmDetailModule_ProvideAlarmFactory;
import com.syterix.umi.ui.alarm_detail.AlarmDetailPresenter;
import com.syterix.umi.ui.alarm_detail.AlarmDetailPresenter_Factory;
import com.syterix.umi.ui.alarm_notification_screen.AlarmNotificationScreenActivity;
import com.syterix.umi.ui.alarm_notification_screen.AlarmNotificationScreenContract;
import com.syterix.umi.ui.alarm_notification_screen.AlarmNotificationScreenModule_ProvideAlarmIdFactory;
import com.syterix.umi.ui.alarm_notification_screen.AlarmNotificationScreenPresenter_Factory;
import com.syterix.umi.ui.main.MainActivity;
import com.syterix.umi.ui.main.MainContract;
import com.syterix.umi.ui.main.MainController;
import com.syterix.umi.ui.main.MainPresenter;
import com.syterix.umi.ui.main.MainPresenter_Factory;
import com.syterix.umi.ui.offers_wall.OffersWallActivity;
import com.syterix.umi.ui.offers_wall.OffersWallContract;
import com.syterix.umi.ui.offers_wall.OffersWallController;
import com.syterix.umi.ui.offers_wall.OffersWallPresenter;
import com.syterix.umi.ui.offers_wall.OffersWallPresenter_Factory;
import com.syterix.umi.ui.settings.SettingsActivity;
import com.syterix.umi.ui.settings.SettingsContract;
import com.syterix.umi.ui.settings.SettingsController;
import com.syterix.umi.ui.settings.SettingsPresenter_Factory;
import com.syterix.umi.ui.sound_selection.SoundSelectionActivity;
import com.syterix.umi.ui.youtube_selection.YoutubeSelectionContract;
import com.syterix.umi.ui.youtube_selection.YoutubeSelectionController;
import com.syterix.umi.ui.youtube_selection.YoutubeSelectionFragment;
import com.syterix.umi.ui.youtube_selection.YoutubeSelectionFragment_MembersInjector;
import com.syterix.umi.ui.youtube_selection.YoutubeSelectionModule_SpotifySelectionFragment;
import com.syterix.umi.ui.youtube_selection.YoutubeSelectionPresenter_Factory;
import com.syterix.umi.utils.ResourcesHelper;
import com.syterix.umi.utils.ResourcesHelper_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements AppComponent by holding one provider per binding. The fields are filled once in
 * initialize and only read afterwards, so a usable instance comes from Builder.build.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Copied from the builder as the last step of initialize; the AppModule provider methods called
   * below are static and are invoked on the class.
   */
  private AppModule appModule;

  /**
   * Six builder providers, one per activity type, become the values of the activity injector map
   * built in inject(App). Each get() returns a new builder, so every activity injection gets its
   * own subcomponent.
   */
  private Provider<BuildersModule_MainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_AlarmDetailActivity.AlarmDetailActivitySubcomponent.Builder>
      alarmDetailActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_SoundSelectionActivity.SoundSelectionActivitySubcomponent.Builder>
      soundSelectionActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_AlarmNotificationScreenActivity.AlarmNotificationScreenActivitySubcomponent.Builder>
      alarmNotificationScreenActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_SettingsActivity.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_OffersWallActivity.OffersWallActivitySubcomponent.Builder>
      offersWallActivitySubcomponentBuilderProvider;

  /**
   * Memoized with DoubleCheck: the first get() asks AppModule for the Context, and every later
   * get() returns that same object. The database, preferences, API key, resources helpers and
   * analytics all read it.
   */
  private Provider<Context> provideContextProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  /**
   * Not memoized by itself, so each get() constructs a DatabaseInteractorImpl. Its only consumer
   * here is the memoized provideDatabaseInteractorProvider, so this component builds at most one.
   */
  private Provider<DatabaseInteractorImpl> databaseInteractorImplProvider;

  private Provider<DatabaseInteractor> provideDatabaseInteractorProvider;

  /**
   * Memoized like the Context, so PrefsInteractorImpl and the HTTP client chain read one
   * SharedPreferences instance.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<PrefsInteractorImpl> prefsInteractorImplProvider;

  private Provider<PrefsInteractor> providePrefsInteractorProvider;

  /**
   * The client, YouTube API and API key factories build anew on each get(). They are reached only
   * through apiInteractorImplProvider, which is read only by the memoized
   * provideApiInteractorProvider, so the whole chain runs at most once.
   */
  private Provider<OkHttpClient> provideClientProvider;

  private Provider<YoutubeApi> provideYoutubeApiProvider;

  private Provider<String> provideYoutubeApiKeyProvider;

  private Provider<ApiInteractorImpl> apiInteractorImplProvider;

  private Provider<ApiInteractor> provideApiInteractorProvider;

  private Provider<DataInteractorImpl> dataInteractorImplProvider;

  /**
   * The DataInteractor singleton. It is memoized, so App, the activities, the sound-selection
   * fragment and each ResourcesHelper built here receive the same instance.
   */
  private Provider<DataInteractor> provideDataInteractorProvider;

  /**
   * Forwards to the private constructor and ignores the byte argument.
   */
  public DaggerAppComponent(Builder builder, byte b) {
    this(builder);
  }

  /**
   * Runs initialize once; no provider field can be used until it returns.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: set appModule on the returned builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous providers return a new builder on each get(). This keeps each activity's
    // subcomponent, and its cached presenter, apart from those of other activity instances.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_MainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_MainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.alarmDetailActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_AlarmDetailActivity.AlarmDetailActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_AlarmDetailActivity.AlarmDetailActivitySubcomponent.Builder get() {
            return new AlarmDetailActivitySubcomponentBuilder();
          }
        };
    this.soundSelectionActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_SoundSelectionActivity.SoundSelectionActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_SoundSelectionActivity.SoundSelectionActivitySubcomponent.Builder get() {
            return new SoundSelectionActivitySubcomponentBuilder();
          }
        };
    this.alarmNotificationScreenActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_AlarmNotificationScreenActivity.AlarmNotificationScreenActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_AlarmNotificationScreenActivity.AlarmNotificationScreenActivitySubcomponent.Builder get() {
            return new AlarmNotificationScreenActivitySubcomponentBuilder();
          }
        };
    this.settingsActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_SettingsActivity.SettingsActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_SettingsActivity.SettingsActivitySubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };
    this.offersWallActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_OffersWallActivity.OffersWallActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_OffersWallActivity.OffersWallActivitySubcomponent.Builder get() {
            return new OffersWallActivitySubcomponentBuilder();
          }
        };
    // Each DoubleCheck wrapper caches its first result, which makes these singletons for the life
    // of this component. Unwrapped factories such as DatabaseInteractorImpl_Factory create a new
    // object on every get().
    this.provideContextProvider =
        DoubleCheck.provider(new AppModule_ProvideContextFactory(builder.appModule));
    this.provideDatabaseProvider =
        DoubleCheck.provider(
            new AppModule_ProvideDatabaseFactory(builder.appModule, provideContextProvider));
    // Builds the concrete DatabaseInteractorImpl from the database provider. The next binding
    // exposes it as DatabaseInteractor through AppModule and memoizes it.
    this.databaseInteractorImplProvider =
        new DatabaseInteractorImpl_Factory(provideDatabaseProvider);
    this.provideDatabaseInteractorProvider =
        DoubleCheck.provider(
            new AppModule_ProvideDatabaseInteractorFactory(
                builder.appModule, databaseInteractorImplProvider));
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            new AppModule_ProvideSharedPreferencesFactory(
                builder.appModule, provideContextProvider));
    // Same pattern as the database pair: the concrete factory reads cached preferences, and the
    // AppModule binding that follows caches the interface instance.
    this.prefsInteractorImplProvider =
        new PrefsInteractorImpl_Factory(provideSharedPreferencesProvider);
    this.providePrefsInteractorProvider =
        DoubleCheck.provider(
            new AppModule_ProvidePrefsInteractorFactory(
                builder.appModule, prefsInteractorImplProvider));
    // The HTTP client depends on the prefs interactor, so it must come after
    // providePrefsInteractorProvider. builder.apiModule is never null here, because build replaces
    // a missing one with a new ApiModule.
    this.provideClientProvider =
        new ApiModule_ProvideClientFactory(builder.apiModule, providePrefsInteractorProvider);
    this.provideYoutubeApiProvider =
        new ApiModule_ProvideYoutubeApiFactory(builder.apiModule, provideClientProvider);
    // The API key is derived from the Context provider rather than the client, so it does not
    // depend on the network chain.
    this.provideYoutubeApiKeyProvider =
        new ApiModule_ProvideYoutubeApiKeyFactory(builder.apiModule, provideContextProvider);
    this.apiInteractorImplProvider =
        new ApiInteractorImpl_Factory(provideYoutubeApiProvider, provideYoutubeApiKeyProvider);
    this.provideApiInteractorProvider =
        DoubleCheck.provider(
            new AppModule_ProvideApiInteractorFactory(
                builder.appModule, apiInteractorImplProvider));
    // DataInteractorImpl combines the three memoized interactors for database, API and prefs. The
    // binding that follows caches it, so one DataInteractor serves the whole app.
    this.dataInteractorImplProvider =
        new DataInteractorImpl_Factory(
            provideDatabaseInteractorProvider,
            provideApiInteractorProvider,
            providePrefsInteractorProvider);
    this.provideDataInteractorProvider =
        DoubleCheck.provider(
            new AppModule_ProvideDataInteractorFactory(
                builder.appModule, dataInteractorImplProvider));
    this.appModule = builder.appModule;
  }

  /**
   * Builds the activity injector map with exactly six entries keyed by activity class. It stores
   * that map on App together with the shared DataInteractor and an analytics interactor. An
   * activity class absent from this map has no factory for the dispatcher to find.
   */
  @Override
  public void inject(App app) {
    // newMapBuilder(6) sizes the map for the six puts below. Adding an activity takes a provider
    // field, a builder, a subcomponent and a put here.
    MapBuilder<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
        mapBuilder =
            MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
                newMapBuilder(6);
    // Raw Provider casts are needed because the map's value type is a wildcard factory type that
    // the concrete builder providers don't match by generics. At runtime each builder is an
    // AndroidInjector.Factory for its activity.
    mapBuilder.put(
        MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider);
    mapBuilder.put(
        AlarmDetailActivity.class, (Provider) alarmDetailActivitySubcomponentBuilderProvider);
    mapBuilder.put(
        SoundSelectionActivity.class,
        (Provider) soundSelectionActivitySubcomponentBuilderProvider);
    mapBuilder.put(
        AlarmNotificationScreenActivity.class,
        (Provider) alarmNotificationScreenActivitySubcomponentBuilderProvider);
    mapBuilder.put(
        SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider);
    mapBuilder.put(
        OffersWallActivity.class, (Provider) offersWallActivitySubcomponentBuilderProvider);
    // The map is passed as a raw Map for the same generic mismatch. The resulting dispatcher
    // routes an activity instance to the builder registered for its class.
    app.dispatchingActivityInjector =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            (Map) mapBuilder.build());
    app.mDataInteractor = provideDataInteractorProvider.get();
    // Built fresh by getAnalyticsInteractor rather than taken from a memoized provider.
    app.mAnalyticsInteractor = getAnalyticsInteractor();
  }

  /**
   * Calls the static AppModule.provideFirebaseAnalytics with the shared Context, then
   * AppModule.provideAnalyticsInteractor with that result. Each result is null-checked, so a null
   * from either throws a NullPointerException with the message below. Nothing is cached, so App,
   * MainActivity and SoundSelectionActivity each trigger their own pair of calls.
   */
  private AnalyticsInteractor getAnalyticsInteractor() {
    return Preconditions.checkNotNull(
        AppModule.provideAnalyticsInteractor(
            Preconditions.checkNotNull(
                AppModule.provideFirebaseAnalytics(provideContextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Collects modules before build. appModule is required; apiModule is optional and gets a
   * default.
   */
  public static final class Builder {
    public AppModule appModule;

    public ApiModule apiModule;

    /**
     * Same as the private no-argument constructor; the byte argument is ignored.
     */
    public Builder(byte b) {
      this();
    }

    private Builder() {}

    /**
     * checkNotNull rejects a null module right away, so the failure happens here rather than in
     * build.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Validates, then constructs. A missing appModule throws IllegalStateException naming the
     * module class. A null apiModule, whether never assigned or set to null through the public
     * field, is replaced by a new ApiModule.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Takes one MainActivity as its seed and builds a MainActivitySubcomponentImpl from it. The
   * provider in initialize makes a new builder for every injection.
   */
  private final class MainActivitySubcomponentBuilder
      extends BuildersModule_MainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity instance) {
      // checkNotNull rejects a null seed here, before build() is reached.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * seedInstance already rejects null, so this throws only when seedInstance was never called
     * before build.
     */
    @Override
    public AndroidInjector<MainActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }
  }

  /**
   * Holds providers scoped to one MainActivity: the activity itself as the view, and a cached
   * presenter.
   */
  private final class MainActivitySubcomponentImpl
      implements BuildersModule_MainActivity.MainActivitySubcomponent {
    private Provider<MainActivity> seedInstanceProvider;

    private Provider<MainContract.View> bindViewProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    private Provider<MainContract.Presenter> bindPresenterProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // InstanceFactory wraps the seed so it can be passed to factories as a Provider; its get()
      // returns the seeded activity every time.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Binds the activity as MainContract.View through a raw cast; DoubleCheck here only caches
      // the seed.
      this.bindViewProvider =
          DoubleCheck.provider((Provider) seedInstanceProvider);
      // Each get() on this factory builds a new MainPresenter from the view and the app-wide
      // DataInteractor. The memoizing line below limits that to one presenter per subcomponent.
      this.mainPresenterProvider =
          new MainPresenter_Factory(
              bindViewProvider, DaggerAppComponent.this.provideDataInteractorProvider);
      this.bindPresenterProvider = DoubleCheck.provider((Provider) mainPresenterProvider);
    }

    /**
     * Sets both fragment injectors to dispatchers over empty maps, so this activity has no
     * fragment factories. It then assigns the presenter, controller and shared interactors.
     * Because bindPresenterProvider is memoized, mPresenter and the presenter inside mController
     * are the same object: both get() calls return the instance made by the first.
     */
    @Override
    public void inject(MainActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              (Map)
                  MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                      newMapBuilder(0)
                      .build()));
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              (Map)
                  MapBuilder.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
                      newMapBuilder(0)
                      .build()));
      activity.mPresenter = bindPresenterProvider.get();
      // A new MainController is built on each injection and is not cached. It receives the
      // presenter and the DataInteractor directly.
      activity.mController =
          new MainController(
              bindPresenterProvider.get(),
              DaggerAppComponent.this.provideDataInteractorProvider.get());
      activity.mDataInteractor = DaggerAppComponent.this.provideDataInteractorProvider.get();
      activity.mAnalyticsInteractor =
          DaggerAppComponent.this.getAnalyticsInteractor();
    }
  }

  private final class AlarmDetailActivitySubcomponentBuilder
      extends BuildersModule_AlarmDetailActivity.AlarmDetailActivitySubcomponent.Builder {
    private AlarmDetailActivity seedInstance;

    @Override
    public void seedInstance(AlarmDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidInjector<AlarmDetailActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AlarmDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new AlarmDetailActivitySubcomponentImpl(this);
    }
  }

  /**
   * Works like the main subcomponent, with an extra cached Alarm derived from the seeded activity.
   */
  private final class AlarmDetailActivitySubcomponentImpl
      implements BuildersModule_AlarmDetailActivity.AlarmDetailActivitySubcomponent {
    private Provider<AlarmDetailActivity> seedInstanceProvider;

    private Provider<AlarmDetailContract.View> bindViewProvider;

    private Provider<Alarm> provideAlarmProvider;

    private Provider<AlarmDetailPresenter> alarmDetailPresenterProvider;

    private Provider<AlarmDetailContract.Presenter> bindPresenterProvider;

    private AlarmDetailActivitySubcomponentImpl(AlarmDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AlarmDetailActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindViewProvider =
          DoubleCheck.provider((Provider) seedInstanceProvider);
      // AlarmDetailModule produces the Alarm from the activity, and DoubleCheck caches it, so the
      // presenter gets the value computed on the first request.
      this.provideAlarmProvider =
          DoubleCheck.provider(new AlarmDetailModule_ProvideAlarmFactory(seedInstanceProvider));
      // The presenter takes the view, the DataInteractor and the Alarm, in the order its factory
      // expects.
      this.alarmDetailPresenterProvider =
          new AlarmDetailPresenter_Factory(
              bindViewProvider,
              DaggerAppComponent.this.provideDataInteractorProvider,
              provideAlarmProvider);
      this.bindPresenterProvider = DoubleCheck.provider((Provider) alarmDetailPresenterProvider);
    }

    /**
     * Uses the same empty fragment injectors as MainActivity. Only the presenter and the
     * DataInteractor are assigned; there is no controller or analytics.
     */
    @Override
    public void inject(AlarmDetailActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              (Map)
                  MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                      newMapBuilder(0)
                      .build()));
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              (Map)
                  MapBuilder.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
                      newMapBuilder(0)
                      .build()));
      activity.mPresenter = bindPresenterProvider.get();
      activity.mDataInteractor = DaggerAppComponent.this.provideDataInteractorProvider.get();
    }
  }

  /**
   * Unlike the other builders, build() does not pass itself on, so the resulting subcomponent
   * keeps no reference to the seeded activity.
   */
  private final class SoundSelectionActivitySubcomponentBuilder
      extends BuildersModule_SoundSelectionActivity.SoundSelectionActivitySubcomponent.Builder {
    private SoundSelectionActivity seedInstance;

    @Override
    public void seedInstance(SoundSelectionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidInjector<SoundSelectionActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SoundSelectionActivity.class.getCanonicalName() + " must be set");
      }
      return new SoundSelectionActivitySubcomponentImpl();
    }
  }

  /**
   * Follows the same seed-then-build rules as the main builder and passes itself to the
   * subcomponent so the activity can be read there.
   */
  private final class AlarmNotificationScreenActivitySubcomponentBuilder
      extends BuildersModule_AlarmNotificationScreenActivity.AlarmNotificationScreenActivitySubcomponent.Builder {
    private AlarmNotificationScreenActivity seedInstance;

    @Override
    public void seedInstance(AlarmNotificationScreenActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidInjector<AlarmNotificationScreenActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AlarmNotificationScreenActivity.class.getCanonicalName()
                + " must be set");
      }
      return new AlarmNotificationScreenActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seed-then-build pattern; the subcomponent uses the seed as the settings view.
   */
  private final class SettingsActivitySubcomponentBuilder
      extends BuildersModule_SettingsActivity.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public void seedInstance(SettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidInjector<SettingsActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seed-then-build pattern; the seeded activity becomes the offers-wall view.
   */
  private final class OffersWallActivitySubcomponentBuilder
      extends BuildersModule_OffersWallActivity.OffersWallActivitySubcomponent.Builder {
    private OffersWallActivity seedInstance;

    @Override
    public void seedInstance(OffersWallActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidInjector<OffersWallActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            OffersWallActivity.class.getCanonicalName() + " must be set");
      }
      return new OffersWallActivitySubcomponentImpl(this);
    }
  }

  /**
   * Scope for one SoundSelectionActivity. It owns a fragment-subcomponent builder provider and a
   * cached YouTube selection presenter, shared by the fragment the activity receives and by any
   * fragment injected through the dispatcher.
   */
  private final class SoundSelectionActivitySubcomponentImpl
      implements BuildersModule_SoundSelectionActivity.SoundSelectionActivitySubcomponent {
    private Provider<YoutubeSelectionModule_SpotifySelectionFragment.YoutubeSelectionFragmentSubcomponent.Builder>
        youtubeSelectionFragmentSubcomponentBuilderProvider;

    /**
     * Raw providers, so values are cast where they are used, for example to
     * YoutubeSelectionContract.Presenter in getYoutubeSelectionController.
     */
    private Provider youtubeSelectionPresenterProvider;

    private Provider bindPresenterProvider;

    @SuppressWarnings("unchecked")
    private SoundSelectionActivitySubcomponentImpl() {
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.youtubeSelectionFragmentSubcomponentBuilderProvider =
          new Provider<YoutubeSelectionModule_SpotifySelectionFragment.YoutubeSelectionFragmentSubcomponent.Builder>() {
            @Override
            public YoutubeSelectionModule_SpotifySelectionFragment.YoutubeSelectionFragmentSubcomponent.Builder get() {
              return new YoutubeSelectionFragmentSubcomponentBuilder();
            }
          };
      // The presenter factory takes only the DataInteractor; no view is bound in this
      // subcomponent.
      this.youtubeSelectionPresenterProvider =
          new YoutubeSelectionPresenter_Factory(
              DaggerAppComponent.this.provideDataInteractorProvider);
      this.bindPresenterProvider = DoubleCheck.provider(youtubeSelectionPresenterProvider);
    }

    /**
     * Support fragments get a dispatcher with one entry for YoutubeSelectionFragment; framework
     * fragments get an empty one. It then builds a YoutubeSelectionFragment directly, fills it the
     * way YoutubeSelectionFragmentSubcomponentImpl.inject does, and hands it to the activity. The
     * fragment's mPresenter and its controller's presenter are both this subcomponent's cached
     * instance.
     */
    @Override
    public void inject(SoundSelectionActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          activity, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              (Map)
                  MapBuilder.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
                      newMapBuilder(0)
                      .build()));
      // Created here rather than through the dispatcher, so its fields are set by hand in the
      // lines that follow.
      YoutubeSelectionFragment fragment = new YoutubeSelectionFragment();
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          fragment, getDispatchingAndroidInjectorOfFragment());
      YoutubeSelectionFragment_MembersInjector.injectMPresenter(
          fragment, bindPresenterProvider.get());
      fragment.mDataInteractor = DaggerAppComponent.this.provideDataInteractorProvider.get();
      fragment.mController = getYoutubeSelectionController();
      activity.mYoutubeSelectionFragment = fragment;
      activity.mAnalyticsInteractor =
          DaggerAppComponent.this.getAnalyticsInteractor();
    }

    /**
     * Builds a new single-entry map and dispatcher on each call. The entry maps
     * YoutubeSelectionFragment to a provider that returns a fresh fragment-subcomponent builder.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          (Map)
              MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  newMapBuilder(1)
                  .put(
                      YoutubeSelectionFragment.class,
                      (Provider) youtubeSelectionFragmentSubcomponentBuilderProvider)
                  .build());
    }

    /**
     * Each call creates a new controller and a new ResourcesHelper, but the presenter inside is
     * the cached one. Two controllers made in this subcomponent therefore share a presenter.
     */
    private YoutubeSelectionController getYoutubeSelectionController() {
      return new YoutubeSelectionController(
          (YoutubeSelectionContract.Presenter) bindPresenterProvider.get(),
          new ResourcesHelper(
              DaggerAppComponent.this.provideContextProvider.get(),
              DaggerAppComponent.this.provideDataInteractorProvider.get()));
    }

    /**
     * Builder for fragments dispatched through getDispatchingAndroidInjectorOfFragment. It checks
     * the seed, but the subcomponent it builds does not receive it.
     */
    private final class YoutubeSelectionFragmentSubcomponentBuilder
        extends YoutubeSelectionModule_SpotifySelectionFragment.YoutubeSelectionFragmentSubcomponent.Builder {
      private YoutubeSelectionFragment seedInstance;

      @Override
      public void seedInstance(YoutubeSelectionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public AndroidInjector<YoutubeSelectionFragment> build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              YoutubeSelectionFragment.class.getCanonicalName() + " must be set");
        }
        return new YoutubeSelectionFragmentSubcomponentImpl();
      }
    }

    /**
     * Holds no state. Everything it needs comes from the enclosing activity subcomponent and from
     * the app component, which it reaches as an inner class of both.
     */
    private final class YoutubeSelectionFragmentSubcomponentImpl
        implements YoutubeSelectionModule_SpotifySelectionFragment.YoutubeSelectionFragmentSubcomponent {
      private YoutubeSelectionFragmentSubcomponentImpl() {}

      @Override
      public void inject(YoutubeSelectionFragment fragment) {
        // Gives the fragment the same one-entry dispatcher, so its child YoutubeSelectionFragments
        // can be injected the same way.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
            SoundSelectionActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        YoutubeSelectionFragment_MembersInjector.injectMPresenter(
            fragment, SoundSelectionActivitySubcomponentImpl.this.bindPresenterProvider.get());
        fragment.mDataInteractor = DaggerAppComponent.this.provideDataInteractorProvider.get();
        fragment.mController =
            SoundSelectionActivitySubcomponentImpl.this.getYoutubeSelectionController();
      }
    }
  }

  /**
   * Scope for one notification-screen activity. It caches the activity as the view, an alarm id
   * Integer taken from it, and a presenter built from both plus the DataInteractor.
   */
  private final class AlarmNotificationScreenActivitySubcomponentImpl
      implements BuildersModule_AlarmNotificationScreenActivity.AlarmNotificationScreenActivitySubcomponent {
    private Provider<AlarmNotificationScreenActivity> seedInstanceProvider;

    private Provider bindViewProvider;

    private Provider<Integer> provideAlarmIdProvider;

    private Provider alarmNotificationScreenPresenterProvider;

    private Provider<AlarmNotificationScreenContract.Presenter> bindPresenterProvider;

    private AlarmNotificationScreenActivitySubcomponentImpl(
        AlarmNotificationScreenActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AlarmNotificationScreenActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindViewProvider =
          DoubleCheck.provider((Provider) seedInstanceProvider);
      // The alarm id comes from AlarmNotificationScreenModule applied to the activity. It is
      // cached, so it is computed once per subcomponent.
      this.provideAlarmIdProvider =
          DoubleCheck.provider(
              new AlarmNotificationScreenModule_ProvideAlarmIdFactory(seedInstanceProvider));
      this.alarmNotificationScreenPresenterProvider =
          new AlarmNotificationScreenPresenter_Factory(
              bindViewProvider,
              DaggerAppComponent.this.provideDataInteractorProvider,
              provideAlarmIdProvider);
      this.bindPresenterProvider =
          DoubleCheck.provider(alarmNotificationScreenPresenterProvider);
    }

    /**
     * Assigns only these four fields and sets no fragment injectors. mAndroidPlayer comes from the
     * static AppModule.provideMediaPlayer, null-checked so that a null return throws a
     * NullPointerException. mResourcesHelper is a new ResourcesHelper over the shared Context and
     * DataInteractor.
     */
    @Override
    public void inject(AlarmNotificationScreenActivity activity) {
      activity.mPresenter = bindPresenterProvider.get();
      activity.mDataInteractor = DaggerAppComponent.this.provideDataInteractorProvider.get();
      activity.mAndroidPlayer =
          Preconditions.checkNotNull(
              AppModule.provideMediaPlayer(),
              "Cannot return null from a non-@Nullable @Provides method");
      activity.mResourcesHelper =
          new ResourcesHelper(
              DaggerAppComponent.this.provideContextProvider.get(),
              DaggerAppComponent.this.provideDataInteractorProvider.get());
    }
  }

  /**
   * Scope for one SettingsActivity. It adds a ResourcesHelper factory that the presenter factory
   * reads.
   */
  private final class SettingsActivitySubcomponentImpl
      implements BuildersModule_SettingsActivity.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> seedInstanceProvider;

    private Provider bindViewProvider;

    private Provider<ResourcesHelper> resourcesHelperProvider;

    private Provider settingsPresenterProvider;

    private Provider bindPresenterProvider;

    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindViewProvider =
          DoubleCheck.provider((Provider) seedInstanceProvider);
      // Not memoized, so every get() makes a new ResourcesHelper. Its consumer is the presenter
      // factory, whose result is cached below.
      this.resourcesHelperProvider =
          new ResourcesHelper_Factory(
              DaggerAppComponent.this.provideContextProvider,
              DaggerAppComponent.this.provideDataInteractorProvider);
      this.settingsPresenterProvider =
          new SettingsPresenter_Factory(
              bindViewProvider,
              DaggerAppComponent.this.provideDataInteractorProvider,
              resourcesHelperProvider);
      this.bindPresenterProvider = DoubleCheck.provider(settingsPresenterProvider);
    }

    @Override
    public void inject(SettingsActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              (Map)
                  MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                      newMapBuilder(0)
                      .build()));
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              (Map)
                  MapBuilder.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
                      newMapBuilder(0)
                      .build()));
      // The raw provider makes the casts necessary. Both get() calls return the cached presenter,
      // so mPresenter and the SettingsController share it.
      activity.mPresenter = (SettingsContract.Presenter) bindPresenterProvider.get();
      activity.mController =
          new SettingsController((SettingsContract.Presenter) bindPresenterProvider.get());
      activity.mDataInteractor = DaggerAppComponent.this.provideDataInteractorProvider.get();
      // A media player from the static AppModule method, null-checked the same way as the
      // analytics values.
      activity.mPlayer =
          Preconditions.checkNotNull(
              AppModule.provideMediaPlayer(),
              "Cannot return null from a non-@Nullable @Provides method");
    }
  }

  /**
   * Scope for one OffersWallActivity. Its presenter is built from the view alone, with no
   * DataInteractor dependency.
   */
  private final class OffersWallActivitySubcomponentImpl
      implements BuildersModule_OffersWallActivity.OffersWallActivitySubcomponent {
    private Provider<OffersWallActivity> seedInstanceProvider;

    private Provider<OffersWallContract.View> bindViewProvider;

    private Provider<OffersWallPresenter> offersWallPresenterProvider;

    private Provider<OffersWallContract.Presenter> bindPresenterProvider;

    private OffersWallActivitySubcomponentImpl(OffersWallActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OffersWallActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindViewProvider =
          DoubleCheck.provider((Provider) seedInstanceProvider);
      this.offersWallPresenterProvider =
          new OffersWallPresenter_Factory(bindViewProvider);
      this.bindPresenterProvider = DoubleCheck.provider((Provider) offersWallPresenterProvider);
    }

    /**
     * Uses empty fragment injectors as MainActivity does. The controller gets only a new
     * ResourcesHelper, not the presenter.
     */
    @Override
    public void inject(OffersWallActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              (Map)
                  MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                      newMapBuilder(0)
                      .build()));
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              (Map)
                  MapBuilder.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
                      newMapBuilder(0)
                      .build()));
      activity.mPresenter = bindPresenterProvider.get();
      activity.mController =
          new OffersWallController(
              new ResourcesHelper(
                  DaggerAppComponent.this.provideContextProvider.get(),
                  DaggerAppComponent.this.provideDataInteractorProvider.get()));
    }
  }
}
