/*
 * Supplies the API key string by reading the youtube_api_key string resource through the Context
 * from its provider on each get() call; Preconditions.checkNotNull throws a NullPointerException
 * with the given message if the lookup yields null.
 */
package com.syterix.umi.data.network;

import android.content.Context;

import com.syterix.youtube.alarm.clock.zara.R;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for Strings.
 */
public final class ApiModule_ProvideYoutubeApiKeyFactory implements Factory<String> {
    private final ApiModule module;
    private final Provider<Context> contextProvider;

    public ApiModule_ProvideYoutubeApiKeyFactory(ApiModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        return Preconditions.checkNotNull(contextProvider.get().getString(R.string.youtube_api_key), "Cannot return null from a non-@Nullable @Provides method");
    }
}
