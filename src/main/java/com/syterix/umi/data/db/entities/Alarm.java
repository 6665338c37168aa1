package com.syterix.umi.data.db.entities;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import java.io.Serializable;
import java.util.List;

/**
 * One alarm, a row of the alarms table. It is Serializable so it can travel in an Intent to the
 * detail screen.
 */
@Entity(tableName = "alarms")
@TypeConverters(DaysConverter.class)
public class Alarm implements Serializable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public int mId;

    @ColumnInfo(name = "name")
    public String mName;

    @ColumnInfo(name = "hour")
    public int mHour;

    @ColumnInfo(name = "minute")
    public int mMinute;

    /**
     * 0 plays the default ringtone named by mRingtonePath, 1 plays it on YouTube.
     */
    @ColumnInfo(name = "ringtone_type")
    public int mRingtoneType;

    @ColumnInfo(name = "ringtone_name")
    public String mRingtoneName;

    @ColumnInfo(name = "ringtone_path")
    public String mRingtonePath;

    /**
     * Calendar day-of-week constants; empty for a one-shot alarm.
     */
    @ColumnInfo(name = "selected_days")
    public List<Integer> mSelectedDays;

    @ColumnInfo(name = "is_enabled")
    public boolean isEnabled;

    @ColumnInfo(name = "image_path")
    public String mImagePath;

    @ColumnInfo(name = "is_playlist")
    public boolean mIsPlaylist;
}
