/*
 * Creates a new DatabaseInteractorImpl on each get, taking the AppDatabase from its provider at
 * that moment.
 */
package com.syterix.umi.data.db;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link DatabaseInteractorImpl}.
 */
public final class DatabaseInteractorImpl_Factory implements Factory<DatabaseInteractorImpl> {

    private final Provider<AppDatabase> appDatabaseProvider;

    public DatabaseInteractorImpl_Factory(Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public DatabaseInteractorImpl get() {
        // Whether instances share one database depends on how the provider is scoped.
        return new DatabaseInteractorImpl(appDatabaseProvider.get());
    }

}
