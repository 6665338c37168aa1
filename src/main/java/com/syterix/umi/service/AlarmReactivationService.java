package com.syterix.umi.service;

import android.arch.persistence.room.Room;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.JobIntentService;

import com.syterix.umi.data.db.AppDatabase;
import com.syterix.umi.data.db.Migrations;
import com.syterix.umi.utils.AlarmUtils;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Set all enabled alarms.
 */
public class AlarmReactivationService extends JobIntentService {

    /**
     * JobIntentService needs one job id, here 1, for all work enqueued to this class.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, AlarmReactivationService.class, 1, work);
    }

    @Override
    protected final void onHandleWork(Intent intent) {
        // The same migrations as the app's database, since this may be the first to open an
        // older file, after a reboot.
        AppDatabase database = Room.databaseBuilder(this, AppDatabase.class, "database-umi")
                .addMigrations(Migrations.MIGRATION_1_2, Migrations.MIGRATION_2_3).build();

        // Only enabled alarms are scheduled again. Disabled ones stay unset. The work waits until
        // the last alarm is set, since the job ends when it returns, and the service stops itself.
        Flowable.fromCallable(() -> database.alarmDao().getAll())
                .flatMap(Flowable::fromIterable)
                .filter(alarm -> alarm.isEnabled)
                .subscribeOn(Schedulers.io())
                .blockingSubscribe(alarm -> {
                    AlarmUtils.setAlarm(this, alarm);
                }, Timber::e, this::stopSelf);
        database.close();
    }
}
