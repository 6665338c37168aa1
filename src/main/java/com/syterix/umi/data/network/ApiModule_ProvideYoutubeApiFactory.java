package com.syterix.umi.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A {@link Factory} for {@link com.syterix.umi.data.network.YoutubeApi}s.
 */
public final class ApiModule_ProvideYoutubeApiFactory implements Factory<YoutubeApi> {
    private final ApiModule module;
    private final Provider<OkHttpClient> clientProvider;

    public ApiModule_ProvideYoutubeApiFactory(ApiModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public YoutubeApi get() {
        final OkHttpClient okHttpClient = clientProvider.get();

        // The base URL must end in "/" or Retrofit rejects it, and the relative search path
        // resolves against it. The umi.youtube.base_url system property points it elsewhere, such
        // as at the local replacement of the search API.
        return Preconditions.checkNotNull(new Retrofit.Builder()
                .baseUrl(System.getProperty("umi.youtube.base_url", "https://www.googleapis.com/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(YoutubeApi.class), "Cannot return null from a non-@Nullable @Provides method");
    }
}
