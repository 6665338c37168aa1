/*
 * Defines the two analytics calls: setting a user property and logging an event.
 */
package com.syterix.umi.analytics;

import android.os.Bundle;

public interface AnalyticsInteractor {

    void setUserProperty(String name, String value);
    void logEvent(String name, Bundle params);
}
