/*
 * Builds PrefsInteractorImpl for dependency injection, creating a new instance on each get() call
 * from the SharedPreferences its provider returns at that time; nothing is cached here.
 */
package com.syterix.umi.data.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link PrefsInteractorImpl}.
 */
public final class PrefsInteractorImpl_Factory implements Factory<PrefsInteractorImpl> {
    private final Provider<SharedPreferences> preferencesProvider;

    public PrefsInteractorImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PrefsInteractorImpl get() {
        return new PrefsInteractorImpl(preferencesProvider.get());
    }
}
