package com.syterix.umi.data.db.daos;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.syterix.umi.data.db.entities.Alarm;

import java.util.List;

/**
 * Blocking queries on the alarms table; callers keep them off the main thread.
 */
@Dao
public interface AlarmDao {

    @Query("SELECT * FROM alarms")
    List<Alarm> getAll();

    @Query("SELECT * FROM alarms WHERE id = :alarmId")
    Alarm getById(int alarmId);

    /**
     * Returns the row id of the new alarm.
     */
    @Insert
    long insert(Alarm alarm);

    @Update
    void update(Alarm alarm);

    @Delete
    void delete(Alarm alarm);
}
