/*
 * A settings row with a title, an optional subtitle and a SwitchCompat. setSubtitle hides the
 * subtitle when it is empty. The overridden setEnabled sets the switch's checked state rather than
 * the row's enabled state, and it detaches the stored listener while doing so. setListener keeps
 * that listener in mListener so setEnabled can reattach it.
 */
package com.syterix.umi.ui.settings.models;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.syterix.youtube.alarm.clock.zara.R;

public class SwitchSettingView extends ConstraintLayout {
    private TextView mTitle;
    private TextView mSubtitle;
    private SwitchCompat mSwitch;
    private CompoundButton.OnCheckedChangeListener mListener;

    public SwitchSettingView(Context context) {
        super(context);
        init(context);
    }

    public SwitchSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        // An empty subtitle becomes GONE so it takes no space in the layout; a null subtitle
        // throws NullPointerException at length().
        int visibility = subtitle.length() == 0 ? GONE : VISIBLE;
        mSubtitle.setVisibility(visibility);
        mSubtitle.setText(subtitle);
    }

    /**
     * This override never calls super.setEnabled. Passing false unchecks the switch but leaves the
     * row enabled, and the listener is detached first so the change does not fire
     * onCheckedChanged.
     */
    @Override
    public void setEnabled(boolean enabled) {
        mSwitch.setOnCheckedChangeListener(null);
        mSwitch.setChecked(enabled);
        mSwitch.setOnCheckedChangeListener(mListener);
    }

    /**
     * Stored as well as attached, so setEnabled can restore this listener after a programmatic
     * check.
     */
    public void setListener(CompoundButton.OnCheckedChangeListener listener) {
        mListener = listener;
        mSwitch.setOnCheckedChangeListener(mListener);
    }

    private void init(Context context) {
        inflate(context, R.layout.switch_setting_view, this);
        mTitle = findViewById(R.id.title);
        mSubtitle = findViewById(R.id.subtitle);
        mSwitch = findViewById(R.id.switch_setting);
    }
}
