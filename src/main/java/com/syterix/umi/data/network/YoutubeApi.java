/*
 * Retrofit interface for a GET request to youtube/v3/search, resolved against the client's base
 * URL; each argument becomes the named query parameter, and the response comes back as an
 * Observable of YoutubeVideoSearchResult.
 */
package com.syterix.umi.data.network;

import com.syterix.umi.data.network.models.YoutubeVideoSearchResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface YoutubeApi {

    @GET("youtube/v3/search")
    Observable<YoutubeVideoSearchResult> search(@Query("key") String key,
                                                @Query("type") String type,
                                                @Query("maxResults") int maxResults,
                                                @Query("part") String part,
                                                @Query("q") String query
    );
}
