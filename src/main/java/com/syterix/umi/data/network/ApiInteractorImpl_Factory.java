/*
 * Builds ApiInteractorImpl for dependency injection: each get() call creates a new instance,
 * taking the YoutubeApi and the API key string from their providers at that moment, so nothing is
 * cached here.
 */
package com.syterix.umi.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ApiInteractorImpl}.
 */
public final class ApiInteractorImpl_Factory implements Factory<ApiInteractorImpl> {
    private final Provider<YoutubeApi> youtubeApiProvider;
    private final Provider<String> apiKeyProvider;

    public ApiInteractorImpl_Factory(Provider<YoutubeApi> youtubeApiProvider, Provider<String> apiKeyProvider) {
        this.youtubeApiProvider = youtubeApiProvider;
        this.apiKeyProvider = apiKeyProvider;
    }

    @Override
    public ApiInteractorImpl get() {
        return new ApiInteractorImpl(youtubeApiProvider.get(), apiKeyProvider.get());
    }
}
