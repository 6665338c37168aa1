package com.syterix.umi.data.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.migration.Migration;

public final class Migrations {

    public static final Migration MIGRATION_1_2 = new Migration(1, 2)  {
        @Override
        public void migrate(SupportSQLiteDatabase pDatabase) {
            setTempStore(pDatabase);
            // Adds image_path as the last column, which the positional copy in MIGRATION_2_3
            // relies on.
            pDatabase.execSQL("ALTER TABLE alarms  ADD COLUMN image_path TEXT");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3)  {
        @Override
        public void migrate(SupportSQLiteDatabase pDatabase) {
            setTempStore(pDatabase);
            pDatabase.execSQL("CREATE TABLE IF NOT EXISTS `alarms_temp`"
                    + " (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " `name` TEXT,"
                    + " `hour` INTEGER NOT NULL,"
                    + " `minute` INTEGER NOT NULL,"
                    + " `ringtone_type` INTEGER NOT NULL,"
                    + " `ringtone_name` TEXT,"
                    + " `ringtone_path` TEXT,"
                    + " `selected_days` TEXT,"
                    + " `is_enabled` INTEGER NOT NULL,"
                    + " `image_path` TEXT,"
                    + " `is_playlist` INTEGER NOT NULL)");
            // SELECT * copies by position, so alarms must have exactly the first ten columns in
            // this order; the trailing 0 fills is_playlist. Otherwise the insert fails or puts
            // values into the wrong columns.
            pDatabase.execSQL("INSERT INTO alarms_temp"
                    + " SELECT *, 0 FROM alarms");
            // The drop must come before the rename, because renaming onto an existing table name
            // fails.
            pDatabase.execSQL("DROP TABLE alarms");
            pDatabase.execSQL("ALTER TABLE alarms_temp RENAME TO alarms");
        }
    };

    /**
     * Room's invalidation tracker sets this pragma inside a transaction once the database is open,
     * which SQLite refuses once an ALTER TABLE has opened the temp schema. Set before that, it
     * leaves Room's pragma nothing to change.
     */
    static void setTempStore(SupportSQLiteDatabase pDatabase) {
        pDatabase.execSQL("PRAGMA temp_store = MEMORY");
    }
}
