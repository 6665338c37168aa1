/*
 * Supplies an OkHttpClient for dependency injection: each get() call builds a new client with one
 * application interceptor, an HttpLoggingInterceptor set to level NONE, which logs no requests or
 * responses.
 */
package com.syterix.umi.data.network;

import com.syterix.umi.data.prefs.PrefsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * A {@link Factory} for {@link OkHttpClient}s.
 */
public final class ApiModule_ProvideClientFactory implements Factory<OkHttpClient> {
    private final ApiModule module;
    private final Provider<PrefsInteractor> prefsInteractorProvider;

    public ApiModule_ProvideClientFactory(ApiModule module,
                                          Provider<PrefsInteractor> prefsInteractorProvider) {
        this.module = module;
        this.prefsInteractorProvider = prefsInteractorProvider;
    }

    @Override
    public OkHttpClient get() {
        prefsInteractorProvider.get();

        final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.interceptors().add(httpLoggingInterceptor);

        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // built client is null; otherwise the client is returned as built.
        return Preconditions.checkNotNull(builder.build(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
