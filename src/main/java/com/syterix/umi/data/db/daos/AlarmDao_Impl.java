package com.syterix.umi.data.db.daos;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.syterix.umi.data.db.entities.Alarm;
import com.syterix.umi.data.db.entities.DaysConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room's implementation of AlarmDao. Every write runs in its own transaction; reads close their
 * cursor and release their query.
 */
public class AlarmDao_Impl implements AlarmDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAlarm;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAlarm;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAlarm;

  public AlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // An id of 0 becomes NULL, so SQLite assigns the next id.
    this.__insertionAdapterOfAlarm = new EntityInsertionAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `alarms`(`id`,`name`,`hour`,`minute`,`ringtone_type`,`ringtone_name`,`ringtone_path`,`selected_days`,`is_enabled`,`image_path`,`is_playlist`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        __bindAlarm(stmt, value);
      }
    };
    this.__deletionAdapterOfAlarm = new EntityDeletionOrUpdateAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `alarms` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        stmt.bindLong(1, value.mId);
      }
    };
    this.__updateAdapterOfAlarm = new EntityDeletionOrUpdateAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `alarms` SET `id` = ?,`name` = ?,`hour` = ?,`minute` = ?,`ringtone_type` = ?,`ringtone_name` = ?,`ringtone_path` = ?,`selected_days` = ?,`is_enabled` = ?,`image_path` = ?,`is_playlist` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        __bindAlarm(stmt, value);
        stmt.bindLong(12, value.mId);
      }
    };
  }

  @Override
  public long insert(Alarm alarm) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAlarm.insertAndReturnId(alarm);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Alarm alarm) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfAlarm.handle(alarm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Alarm alarm) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAlarm.handle(alarm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Alarm> getAll() {
    final String _sql = "SELECT * FROM alarms";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Alarm(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Alarm getById(int alarmId) {
    final String _sql = "SELECT * FROM alarms WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, alarmId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // No row with that id gives null.
      return _cursor.moveToFirst() ? __entityCursorConverter_Alarm(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds the eleven columns in table order, from index 1.
   */
  private static void __bindAlarm(SupportSQLiteStatement stmt, Alarm value) {
    stmt.bindLong(1, value.mId);
    __bindString(stmt, 2, value.mName);
    stmt.bindLong(3, value.mHour);
    stmt.bindLong(4, value.mMinute);
    stmt.bindLong(5, value.mRingtoneType);
    __bindString(stmt, 6, value.mRingtoneName);
    __bindString(stmt, 7, value.mRingtonePath);
    __bindString(stmt, 8, DaysConverter.fromDays(value.mSelectedDays));
    stmt.bindLong(9, value.isEnabled ? 1 : 0);
    __bindString(stmt, 10, value.mImagePath);
    stmt.bindLong(11, value.mIsPlaylist ? 1 : 0);
  }

  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static Alarm __entityCursorConverter_Alarm(Cursor cursor) {
    final Alarm _entity = new Alarm();
    _entity.mId = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
    _entity.mName = cursor.getString(cursor.getColumnIndexOrThrow("name"));
    _entity.mHour = cursor.getInt(cursor.getColumnIndexOrThrow("hour"));
    _entity.mMinute = cursor.getInt(cursor.getColumnIndexOrThrow("minute"));
    _entity.mRingtoneType = cursor.getInt(cursor.getColumnIndexOrThrow("ringtone_type"));
    _entity.mRingtoneName = cursor.getString(cursor.getColumnIndexOrThrow("ringtone_name"));
    _entity.mRingtonePath = cursor.getString(cursor.getColumnIndexOrThrow("ringtone_path"));
    _entity.mSelectedDays = DaysConverter.toDays(cursor.getString(cursor.getColumnIndexOrThrow("selected_days")));
    _entity.isEnabled = cursor.getInt(cursor.getColumnIndexOrThrow("is_enabled")) != 0;
    _entity.mImagePath = cursor.getString(cursor.getColumnIndexOrThrow("image_path"));
    _entity.mIsPlaylist = cursor.getInt(cursor.getColumnIndexOrThrow("is_playlist")) != 0;
    return _entity;
  }
}
