/*
 * A settings row with a title and a SeekBar whose range is 0–100. setListener stores the change
 * listener so setProgress can detach it, move the bar and then attach it again. init runs from
 * both constructors, so the views exist before any setter is called.
 */
package com.syterix.umi.ui.settings.models;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syterix.youtube.alarm.clock.zara.R;

public class SliderSettingView extends ConstraintLayout {
    private TextView mTitle;
    private SeekBar mVolume;
    private SeekBar.OnSeekBarChangeListener mListener;

    public SliderSettingView(Context context) {
        super(context);
        init(context);
    }

    public SliderSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    /**
     * Detaching the listener first keeps a programmatic update, such as restoring 40 on rebind,
     * from reaching onProgressChanged as if the user had dragged the bar.
     */
    public void setProgress(int progress) {
        mVolume.setOnSeekBarChangeListener(null);
        mVolume.setProgress(progress);
        mVolume.setOnSeekBarChangeListener(mListener);
    }

    public void setListener(SeekBar.OnSeekBarChangeListener listener) {
        mListener = listener;
        mVolume.setOnSeekBarChangeListener(mListener);
    }

    private void init(Context context) {
        inflate(context, R.layout.slider_setting_view, this);
        mTitle = findViewById(R.id.title);
        mVolume = findViewById(R.id.volume);
        // With the maximum at 100, the SeekBar clamps larger values, so a progress of 150 shows as
        // a full bar.
        mVolume.setMax(100);
    }
}
