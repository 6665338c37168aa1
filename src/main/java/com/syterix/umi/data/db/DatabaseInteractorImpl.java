/*
 * Forwards each alarm operation to the DAO of the given AppDatabase, asking alarmDao for it on
 * every call. AppDatabase_Impl caches that DAO, so repeated calls reuse one instance.
 */
package com.syterix.umi.data.db;

import com.syterix.umi.data.db.entities.Alarm;

import java.util.List;

public final class DatabaseInteractorImpl implements DatabaseInteractor {
    private final AppDatabase mAppDatabase;

    public DatabaseInteractorImpl(final AppDatabase pAppDatabase) {
        mAppDatabase = pAppDatabase;
    }

    @Override
    public List<Alarm> getAll() {
        // The list is returned exactly as the DAO gives it, with no copy or filtering.
        return mAppDatabase.alarmDao().getAll();
    }

    @Override
    public Alarm getById(final int pAlarmId) {
        return mAppDatabase.alarmDao().getById(pAlarmId);
    }

    @Override
    public long insert(final Alarm pAlarm) {
        return mAppDatabase.alarmDao().insert(pAlarm);
    }

    @Override
    public void update(final Alarm pAlarm) {
        mAppDatabase.alarmDao().update(pAlarm);
    }

    @Override
    public void delete(final Alarm pAlarm) {
        mAppDatabase.alarmDao().delete(pAlarm);
    }
}
