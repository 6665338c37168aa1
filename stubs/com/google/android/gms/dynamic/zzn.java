/*
 * Stand-in for the Play-services internals of Google Mobile Ads that App.onCreate calls, which no registry serves: wraps an object into an IObjectWrapper.
 */
package com.google.android.gms.dynamic;

public final class zzn<T> implements IObjectWrapper {
    private final T mWrapped;

    private zzn(T wrapped) {
        mWrapped = wrapped;
    }

    public static <T> IObjectWrapper zzz(T wrapped) {
        return new zzn<>(wrapped);
    }
}
