/*
 * Epoxy model that fills one alarm row in a list: bind copies the fields set on the model (time,
 * repeat days, name, image, enabled flag) into the row's views and wires the row and its switch to
 * the presenter. The switch looked up in bind is kept in a field so that unbind can detach its
 * listener, so unbind relies on bind having run first on the same model.
 */
package com.syterix.umi.ui.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.syterix.umi.data.db.entities.Alarm;
import com.syterix.umi.ui.common.RoundedCornersTransformation;
import com.syterix.youtube.alarm.clock.zara.R;
import com.bumptech.glide.Glide;

import java.util.Calendar;
import java.util.List;

public abstract class AlarmViewModel extends EpoxyModel<ConstraintLayout> {

    /**
     * Receives row clicks and switch toggles; it is read when a listener fires, not during bind.
     */
    MainContract.Presenter presenter;

    Alarm alarm;

    String name;

    /**
     * Hour of day from 0 to 23, as it is passed to Calendar.HOUR_OF_DAY.
     */
    int hour;

    int minute;

    /**
     * Must be non-null; bind only checks whether it is empty, and the day labels themselves are
     * built from alarm.mSelectedDays.
     */
    List<Integer> selectedDays;

    boolean isEnabled;

    String imagePath;

    /**
     * Set in bind so that unbind can clear its listener.
     */
    private SwitchCompat mSwitchAlarm;

    @Override
    public final void bind(@NonNull ConstraintLayout view) {
        super.bind(view);

        ImageView image = view.findViewById(R.id.image);
        TextView hourTv = view.findViewById(R.id.hour);
        TextView ampm = view.findViewById(R.id.ampm);
        TextView title = view.findViewById(R.id.title);
        TextView when = view.findViewById(R.id.when);
        mSwitchAlarm = view.findViewById(R.id.switch_alarm);

        Context context = view.getContext();

        // With no repeat days the row says today if the alarm time is still ahead of now,
        // otherwise tomorrow; for example, at 14:30 an alarm at 15:00 reads today and one at 14:00
        // reads tomorrow.
        if (selectedDays.isEmpty()) {
            Calendar current = Calendar.getInstance();
            // Keeps today's date and the current seconds; only hour and minute are replaced.
            Calendar alarmCalendar = Calendar.getInstance();
            alarmCalendar.set(Calendar.HOUR_OF_DAY, hour);
            alarmCalendar.set(Calendar.MINUTE, minute);


            when.setText(context.getString(
                    current.getTimeInMillis() < alarmCalendar.getTimeInMillis() ? R.string.today : R.string.tomorrow));
        } else {
            String whenText;
            int totalDays = 0;

            List<Integer> days = alarm.mSelectedDays;

            // Labels are appended in a fixed Monday-to-Sunday order whatever order the list has,
            // and contains means a repeated day is counted once.
            StringBuilder builder = new StringBuilder();
            if (days.contains(Calendar.MONDAY)) {
                totalDays++;
                builder.append(context.getString(R.string.monday_short));
                builder.append(", ");
            }
            if (days.contains(Calendar.TUESDAY)) {
                totalDays++;
                builder.append(context.getString(R.string.tuesday_short));
                builder.append(", ");
            }
            if (days.contains(Calendar.WEDNESDAY)) {
                totalDays++;
                builder.append(context.getString(R.string.wednesday_short));
                builder.append(", ");
            }
            if (days.contains(Calendar.THURSDAY)) {
                totalDays++;
                builder.append(context.getString(R.string.thursday_short));
                builder.append(", ");
            }
            if (days.contains(Calendar.FRIDAY)) {
                totalDays++;
                builder.append(context.getString(R.string.friday_short));
                builder.append(", ");
            }
            if (days.contains(Calendar.SATURDAY)) {
                totalDays++;
                builder.append(context.getString(R.string.saturday_short));
                builder.append(", ");
            }
            if (days.contains(Calendar.SUNDAY)) {
                totalDays++;
                builder.append(context.getString(R.string.sunday_short));
                builder.append(", ");
            }

            // The trailing separator is cut at the last comma, so Monday and Friday give "Mon,
            // Fri, " and then "Mon, Fri"; if no entry matches a weekday, the text stays empty.
            if (totalDays < 7) {
                whenText = builder.toString();
                if (!TextUtils.isEmpty(whenText)) {
                    int lastIndex = whenText.lastIndexOf(",");
                    if (lastIndex != -1) {
                        whenText = whenText.substring(0, lastIndex);
                    }
                }
            } else {
                // All seven weekdays present collapses to a single label instead of the full list.
                whenText = context.getString(R.string.everyday);
            }

            when.setText(whenText);
        }


        title.setText(name);
        // name must be non-null; an empty name hides the title row.
        title.setVisibility(name.isEmpty() ? View.GONE : View.VISIBLE);

        // The image loads asynchronously with rounded corners, and the music icon shows until it
        // arrives.
        Glide.with(view.getContext())
                .load(imagePath)
                .bitmapTransform(new RoundedCornersTransformation(context))
                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_music))
                .into(image);

        // Only hour and minute matter here; the calendar just feeds the formatter and the AM/PM
        // check.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);

        CharSequence hourText;

        // In 12-hour mode hour 15 and minute 5 show "03:05" with the PM label; in 24-hour mode
        // they show "15:05".
        if (!DateFormat.is24HourFormat(context)) {
            ampm.setVisibility(View.VISIBLE);
            ampm.setText(c.get(Calendar.AM_PM) == Calendar.AM ? R.string.am : R.string.pm);
            hourText = DateFormat.format("hh:mm", c);
        } else {
            ampm.setVisibility(View.GONE);
            hourText = DateFormat.format("HH:mm", c);
        }

        hourTv.setText(hourText);

        // The old listener is removed before setChecked so restoring the state on a recycled row
        // does not report a toggle to the presenter.
        mSwitchAlarm.setOnCheckedChangeListener(null);
        mSwitchAlarm.setChecked(isEnabled);
        mSwitchAlarm.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.alarmEnabled(alarm, isChecked));

        view.setOnClickListener(v -> presenter.alarmClicked(alarm));
    }

    @Override
    public void unbind(@NonNull ConstraintLayout view) {
        // Both listeners are cleared so a recycled view no longer calls the presenter for this
        // alarm.
        view.setOnClickListener(null);
        mSwitchAlarm.setOnCheckedChangeListener(null);
        super.unbind(view);
    }
}
