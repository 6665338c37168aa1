/*
 * Builds the broadcast intent aimed at AlarmReceiver with an alarm id, or wraps a received intent
 * so its extras can be read.
 */
package com.syterix.umi.service;

import android.content.Context;
import android.content.Intent;

public final class AlarmReceiverIntent extends Intent {

    public AlarmReceiverIntent(Context context, int alarmId) {
        super(context, AlarmReceiver.class);
        putExtra("EXTRA_ALARM_ID", alarmId);
    }

    public AlarmReceiverIntent(Intent intent) {
        super(intent);
    }
}
