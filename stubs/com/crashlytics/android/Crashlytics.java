/*
 * Stand-in for Crashlytics, which no registry serves: keeps in memory the errors and messages it is handed.
 */
package com.crashlytics.android;

import java.util.ArrayList;
import java.util.List;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    public static final List<Throwable> loggedExceptions = new ArrayList<>();
    public static final List<String> loggedMessages = new ArrayList<>();

    public static void log(int priority, String tag, String message) {
        synchronized (loggedMessages) {
            loggedMessages.add(priority + "/" + tag + ": " + message);
        }
    }

    public static void logException(Throwable throwable) {
        synchronized (loggedExceptions) {
            loggedExceptions.add(throwable);
        }
    }
}
