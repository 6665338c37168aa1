package com.syterix.umi.service;

import android.app.Service;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.os.IBinder;

import com.syterix.umi.data.db.AppDatabase;
import com.syterix.umi.data.db.Migrations;
import com.syterix.umi.utils.AlarmUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Deactivate an alarm.
 */
public class AlarmDeactivationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is null when the system restarts the service; there is then no alarm id to
        // act on.
        if (intent != null) {
            int alarmId = intent.getIntExtra("EXTRA_ALARM_ID", -1);

            // The same migrations as the app's database, since this may be the first to open an
            // older file.
            AppDatabase database = Room.databaseBuilder(this, AppDatabase.class, "database-umi")
                    .addMigrations(Migrations.MIGRATION_1_2, Migrations.MIGRATION_2_3).build();

            // Room forbids queries on the main thread, so the lookup and update run on the io
            // scheduler. Once stored off, the alarm is also cancelled, as the row switch does. The
            // database is then closed and the service stops itself, also after an error (an alarm
            // deleted meanwhile), which is only logged.
            Single.fromCallable(() -> database.alarmDao().getById(alarmId))
                    .flatMapCompletable(alarm -> Completable.fromAction(() -> {
                        alarm.isEnabled = false;
                        database.alarmDao().update(alarm);
                        AlarmUtils.cancelAlarm(this, alarm);
                    }))
                    .subscribeOn(Schedulers.io())
                    .doFinally(database::close)
                    .subscribe(this::stopSelf, throwable -> {
                        Timber.e(throwable);
                        stopSelf();
                    });
        }

        return super.onStartCommand(intent, flags, startId);
    }
}
