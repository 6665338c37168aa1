/*
 * Builds a TimePickerDialog that behaves as the framework dialog in every respect except its
 * onStop override.
 */
package com.syterix.umi.ui.common;

import android.app.TimePickerDialog;
import android.content.Context;

public final class FixedTimePickerDialog extends TimePickerDialog {
    public FixedTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, listener, hourOfDay, minute, is24HourView);
    }

    @Override
    protected void onStop() {
        // Deliberately skips the superclass behaviour
    }
}
