/*
 * Builds a new DataInteractorImpl on every get call, pulling the database, API and preferences
 * interactors from their providers at that moment rather than when the factory is constructed.
 */
package com.syterix.umi.data;

import com.syterix.umi.data.db.DatabaseInteractor;
import com.syterix.umi.data.network.ApiInteractor;
import com.syterix.umi.data.prefs.PrefsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link DataInteractorImpl}.
 */
public final class DataInteractorImpl_Factory implements Factory<DataInteractorImpl> {

    private final Provider<DatabaseInteractor> databaseProvider;
    private final Provider<ApiInteractor> apiProvider;
    private final Provider<PrefsInteractor> prefsProvider;

    public DataInteractorImpl_Factory(Provider<DatabaseInteractor> databaseProvider,
                                      Provider<ApiInteractor> apiProvider,
                                      Provider<PrefsInteractor> prefsProvider) {
        this.databaseProvider = databaseProvider;
        this.apiProvider = apiProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public DataInteractorImpl get() {
        // The providers are asked in the order database, API, preferences on each call. Whether
        // callers share one instance depends on how those providers are scoped, not on this
        // factory.
        return new DataInteractorImpl(databaseProvider.get(), apiProvider.get(), prefsProvider.get());
    }

}
