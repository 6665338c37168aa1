package com.syterix.umi.data.db.entities;

import android.arch.persistence.room.TypeConverter;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the selected days as comma-separated Calendar constants, for example "2,4".
 */
public final class DaysConverter {

    @TypeConverter
    public static List<Integer> toDays(String value) {
        List<Integer> days = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) {
            for (String day : value.split(",")) {
                days.add(Integer.valueOf(day));
            }
        }
        return days;
    }

    @TypeConverter
    public static String fromDays(List<Integer> days) {
        return days == null ? null : TextUtils.join(",", days);
    }
}
