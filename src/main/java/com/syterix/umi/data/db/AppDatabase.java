/*
 * Room database type whose single accessor hands out the alarm DAO.
 */
package com.syterix.umi.data.db;

import android.arch.persistence.room.RoomDatabase;

import com.syterix.umi.data.db.daos.AlarmDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract AlarmDao alarmDao();
}
