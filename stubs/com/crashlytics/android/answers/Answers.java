/*
 * Stand-in for Answers, which no registry serves: a kit that Fabric starts and that records
 * nothing here.
 */
package com.crashlytics.android.answers;

import io.fabric.sdk.android.Kit;

public class Answers extends Kit {
}
