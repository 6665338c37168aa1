/*
 * Answers a search query by forwarding it to YoutubeApi with the API key stored at construction
 * and fixed values for the type, result count and part parameters.
 */
package com.syterix.umi.data.network;

import com.syterix.umi.data.network.models.YoutubeVideoSearchResult;

import io.reactivex.Observable;

public final class ApiInteractorImpl implements ApiInteractor {

    private final YoutubeApi mYoutubeApi;
    private final String mApiKey;

    ApiInteractorImpl(YoutubeApi youtubeApi, String apiKey) {
        mYoutubeApi = youtubeApi;
        mApiKey = apiKey;
    }

    @Override
    public Observable<YoutubeVideoSearchResult> getResult(String query) {
        return mYoutubeApi.search(mApiKey, "video, playlist", 5, "snippet", query);
    }
}
