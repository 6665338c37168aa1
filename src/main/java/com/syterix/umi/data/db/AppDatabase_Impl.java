/*
 * Implements the alarms database for Room. createOpenHelper wires a delegate that creates the
 * alarms table and a master table holding the schema hash. After a migration the delegate checks
 * the live table against the expected columns. On open it stores the database and starts
 * invalidation tracking before running registered callbacks. The invalidation tracker watches only
 * the alarms table, and alarmDao lazily builds one AlarmDao_Impl that every later call returns.
 */
package com.syterix.umi.data.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.syterix.umi.data.db.daos.AlarmDao;
import com.syterix.umi.data.db.daos.AlarmDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile so that the unlocked read in alarmDao sees a fully constructed DAO published by
   * another thread.
   */
  private volatile AlarmDao _alarmDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version. The hash passed at the end of this call must equal the one written
    // into room_master_table below, so a change to the table means changing both.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns, types, NOT NULL flags and primary key here must match the map in
        // validateMigration exactly, or a migrated database fails that check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alarms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `ringtone_type` INTEGER NOT NULL, `ringtone_name` TEXT, `ringtone_path` TEXT, `selected_days` TEXT, `is_enabled` INTEGER NOT NULL, `image_path` TEXT, `is_playlist` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single identity row even if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"25b8e3d7158a1c9a0360e683aa5157e4\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only alarms is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `alarms`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, so the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker initialised before user callbacks run, so a
        // callback can already query through Room.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // One entry per column, 11 in all. For example, id is INTEGER, NOT NULL and primary-key
        // position 1, while every other column has position 0.
        final HashMap<String, TableInfo.Column> _columnsAlarms = new HashMap<String, TableInfo.Column>(11);
        _columnsAlarms.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAlarms.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsAlarms.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0));
        _columnsAlarms.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0));
        _columnsAlarms.put("ringtone_type", new TableInfo.Column("ringtone_type", "INTEGER", true, 0));
        _columnsAlarms.put("ringtone_name", new TableInfo.Column("ringtone_name", "TEXT", false, 0));
        _columnsAlarms.put("ringtone_path", new TableInfo.Column("ringtone_path", "TEXT", false, 0));
        _columnsAlarms.put("selected_days", new TableInfo.Column("selected_days", "TEXT", false, 0));
        _columnsAlarms.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", true, 0));
        _columnsAlarms.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0));
        _columnsAlarms.put("is_playlist", new TableInfo.Column("is_playlist", "INTEGER", true, 0));
        // Both sets are empty because the expected table has no foreign keys or indices. An index
        // present on the live table would therefore make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarms = new TableInfo("alarms", _columnsAlarms, _foreignKeysAlarms, _indicesAlarms);
        // The actual schema is read from the database. Any difference, such as a missing
        // is_playlist column or a nullable hour, throws, which stops the database from opening.
        final TableInfo _existingAlarms = TableInfo.read(_db, "alarms");
        if (! _infoAlarms.equals(_existingAlarms)) {
          throw new IllegalStateException("Migration didn't properly handle alarms(com.syterix.umi.data.db.entities.Alarm).\n"
                  + " Expected:\n" + _infoAlarms + "\n"
                  + " Found:\n" + _existingAlarms);
        }
      }
    }, "25b8e3d7158a1c9a0360e683aa5157e4");
    // The RoomOpenHelper is the callback, so creation, upgrade and open events from the factory's
    // helper are routed to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "alarms");
  }

  @Override
  public AlarmDao alarmDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists.
    if (_alarmDao != null) {
      return _alarmDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO while this
        // one waited.
        if(_alarmDao == null) {
          _alarmDao = new AlarmDao_Impl(this);
        }
        return _alarmDao;
      }
    }
  }
}
