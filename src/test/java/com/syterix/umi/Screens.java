package com.syterix.umi;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syterix.umi.data.db.entities.Alarm;
import com.syterix.youtube.alarm.clock.zara.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the screen tests share: the rows a list shows, alarms to store, and an older database.
 */
public final class Screens {

    private Screens() {
    }

    /** Lays the screen's recycler_view out on a tall screen and returns its rows. */
    public static List<View> rows(Activity activity) {
        RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 3000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            rows.add(recyclerView.getChildAt(i));
        }
        return rows;
    }

    /** An alarm with the default ringtone. */
    public static Alarm alarm(String name, int hour, int minute, boolean enabled, Integer... days) {
        Alarm alarm = new Alarm();
        alarm.mName = name;
        alarm.mHour = hour;
        alarm.mMinute = minute;
        alarm.mRingtoneName = "Peaceful";
        alarm.mRingtonePath = "Peaceful";
        alarm.mSelectedDays = new ArrayList<>(Arrays.asList(days));
        alarm.isEnabled = enabled;
        return alarm;
    }

    /** Writes a database file of an older schema version with one enabled alarm, "Old" at 6:45. */
    public static void oldDatabase(Context context, int version, String extraColumns) {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("database-umi"), null);
        old.execSQL("CREATE TABLE alarms (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT,"
                + " hour INTEGER NOT NULL, minute INTEGER NOT NULL, ringtone_type INTEGER NOT NULL,"
                + " ringtone_name TEXT, ringtone_path TEXT, selected_days TEXT,"
                + " is_enabled INTEGER NOT NULL" + extraColumns + ")");
        old.execSQL("INSERT INTO alarms (name, hour, minute, ringtone_type, ringtone_name, ringtone_path,"
                + " selected_days, is_enabled) VALUES ('Old', 6, 45, 0, 'Peaceful', 'Peaceful', '2,6', 1)");
        old.setVersion(version);
        old.close();
    }
}
