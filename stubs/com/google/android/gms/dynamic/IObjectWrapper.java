/*
 * Stand-in for the Play-services internals of Google Mobile Ads that App.onCreate calls, which no registry serves: an object handed across the SDK's boundary.
 */
package com.google.android.gms.dynamic;

public interface IObjectWrapper {
}
