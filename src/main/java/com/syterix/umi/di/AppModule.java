/*
 * Supplies shared app objects for injection: a Room database, a private SharedPreferences file
 * named UmiPrefs, a MediaPlayer set up for media audio, Firebase Analytics, and the data,
 * database, preferences, network and analytics interactors. The module keeps the Application, and
 * the context factory reads mApplication to hand out its application context. The database factory
 * feeds that context into provideDatabase. Methods take their inputs as parameters, so the
 * injector chains them, for example a FirebaseAnalytics into the analytics interactor.
 */
package com.syterix.umi.di;

import android.app.Application;
import android.arch.persistence.room.Room;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import com.syterix.umi.analytics.AnalyticsInteractor;
import com.syterix.umi.analytics.AnalyticsInteractorImpl;
import com.syterix.umi.data.DataInteractor;
import com.syterix.umi.data.DataInteractorImpl;
import com.syterix.umi.data.db.AppDatabase;
import com.syterix.umi.data.db.DatabaseInteractor;
import com.syterix.umi.data.db.DatabaseInteractorImpl;
import com.syterix.umi.data.db.Migrations;
import com.syterix.umi.data.network.ApiInteractor;
import com.syterix.umi.data.network.ApiInteractorImpl;
import com.syterix.umi.data.prefs.PrefsInteractor;
import com.syterix.umi.data.prefs.PrefsInteractorImpl;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AppModule {

    final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    /**
     * Each call builds a new database named database-umi. Room needs a migration for each version
     * step it applies, so these two cover upgrades from version 1 to 2 and from 2 to 3.
     */
    static AppDatabase provideDatabase(Context context) {
        return Room.databaseBuilder(context, AppDatabase.class, "database-umi")
                .addMigrations(Migrations.MIGRATION_1_2)
                .addMigrations(Migrations.MIGRATION_2_3)
                .build();
    }

    static SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences("UmiPrefs", Context.MODE_PRIVATE);
    }

    static MediaPlayer provideMediaPlayer() {
        MediaPlayer mp = new MediaPlayer();
        // setAudioAttributes exists only from API 21, so older devices fall back to the music
        // stream, the legacy way to mark media playback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mp.setAudioAttributes(
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .build()
            );
        } else {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        return mp;
    }

    static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    static AnalyticsInteractor provideAnalyticsInteractor(FirebaseAnalytics analytics) {
        return new AnalyticsInteractorImpl(analytics);
    }

    /**
     * These four return the given implementation unchanged and expose it only as its interface.
     */
    static ApiInteractor provideApiInteractor(ApiInteractorImpl apiInteractor) {
        return apiInteractor;
    }

    static DataInteractor provideDataInteractor(DataInteractorImpl dataInteractor) {
        return dataInteractor;
    }

    static DatabaseInteractor provideDatabaseInteractor(DatabaseInteractorImpl databaseInteractor) {
        return databaseInteractor;
    }

    static PrefsInteractor providePrefsInteractor(PrefsInteractorImpl prefsInteractor) {
        return prefsInteractor;
    }
}
