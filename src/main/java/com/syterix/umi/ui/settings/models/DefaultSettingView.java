/*
 * A settings row that inflates its own layout into this ConstraintLayout and shows a title and a
 * subtitle that can be clicked as one unit. Both constructors run init, so the two TextView
 * references exist before any setter is called.
 */
package com.syterix.umi.ui.settings.models;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.syterix.youtube.alarm.clock.zara.R;

public class DefaultSettingView extends ConstraintLayout {
    private TextView mTitle;
    private TextView mSubtitle;

    public DefaultSettingView(Context context) {
        super(context);
        init(context);
    }

    public DefaultSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        mSubtitle.setText(subtitle);
    }

    public void setListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    /**
     * Inflating with this as the root attaches the layout's children to this view, which is why
     * findViewById on this finds the title and subtitle.
     */
    private void init(Context context) {
        inflate(context, R.layout.default_setting_view, this);
        mTitle = findViewById(R.id.title);
        mSubtitle = findViewById(R.id.subtitle);
    }
}
