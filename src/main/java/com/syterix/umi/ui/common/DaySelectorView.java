/*
 * Shows a horizontal row of seven toggle buttons, each tied to a Calendar day constant. When the
 * user toggles one, the listener gets that day and its new state. setSelectedDays checks the
 * buttons to match a list; isInSetup suppresses the listener meanwhile, so restored state is not
 * reported as user input.
 */
package com.syterix.umi.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.syterix.youtube.alarm.clock.zara.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DaySelectorView extends LinearLayout {
    /**
     * Maps each button to its Calendar constant; the change listener reads it to report a day and
     * setSelectedDays reads it to decide which buttons to check.
     */
    private final Map<ToggleButton, Integer> mDays;

    private DaySelectedListener              mDaySelectedListener;
    /**
     * True only while setSelectedDays is updating the buttons.
     */
    private boolean                          isInSetup;

    /**
     * Ignores changes when no listener is set or during setup; for example, turning the Saturday
     * button on reports onDaySelected(Calendar.SATURDAY, true), which is day 7.
     */
    private final CompoundButton.OnCheckedChangeListener mCheckedChangeListener = (buttonView, isChecked) -> {
        if (mDaySelectedListener != null && !isInSetup) {
            int day = DaySelectorView.this.mDays.get(buttonView);
            mDaySelectedListener.onDaySelected(day, isChecked);
        }
    };

    public DaySelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot true, so the buttons become children of this view and
        // findViewById on this finds them.
        layoutInflater.inflate(R.layout.day_selector_view, this, true);
        ToggleButton mondayButton = findViewById(R.id.monday);
        ToggleButton tuesdayButton = findViewById(R.id.tuesday);
        ToggleButton wednesdayButton = findViewById(R.id.wednesday);
        ToggleButton thursdayButton = findViewById(R.id.thursday);
        ToggleButton fridayButton = findViewById(R.id.friday);
        ToggleButton saturdayButton = findViewById(R.id.saturday);
        ToggleButton sundayButton = findViewById(R.id.sunday);

        mondayButton.setOnCheckedChangeListener(mCheckedChangeListener);
        tuesdayButton.setOnCheckedChangeListener(mCheckedChangeListener);
        wednesdayButton.setOnCheckedChangeListener(mCheckedChangeListener);
        thursdayButton.setOnCheckedChangeListener(mCheckedChangeListener);
        fridayButton.setOnCheckedChangeListener(mCheckedChangeListener);
        saturdayButton.setOnCheckedChangeListener(mCheckedChangeListener);
        sundayButton.setOnCheckedChangeListener(mCheckedChangeListener);

        // Sized for exactly the seven buttons added below.
        mDays = new HashMap<>(7);
        mDays.put(mondayButton, Calendar.MONDAY);
        mDays.put(tuesdayButton, Calendar.TUESDAY);
        mDays.put(wednesdayButton, Calendar.WEDNESDAY);
        mDays.put(thursdayButton, Calendar.THURSDAY);
        mDays.put(fridayButton, Calendar.FRIDAY);
        mDays.put(saturdayButton, Calendar.SATURDAY);
        mDays.put(sundayButton, Calendar.SUNDAY);
    }

    public void setOnDaySelectedListener(DaySelectedListener daySelectedListener) {
        mDaySelectedListener = daySelectedListener;
    }

    /**
     * A null list leaves every button as it is. Otherwise each button is checked exactly when its
     * day is in the list; for example, [MONDAY, FRIDAY] checks those two and unchecks the other
     * five.
     */
    public void setSelectedDays(List<Integer> selectedDays) {
        if (selectedDays == null) return;
        isInSetup = true;
        Iterator<Map.Entry<ToggleButton, Integer>> iterator = mDays.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<ToggleButton, Integer> entry = iterator.next();
            entry.getKey().setChecked(selectedDays.contains(entry.getValue()));
        }
        // Cleared after the loop so later user taps reach the listener again.
        isInSetup = false;
    }

    public interface DaySelectedListener {
        void onDaySelected(int day, boolean selected);
    }
}
