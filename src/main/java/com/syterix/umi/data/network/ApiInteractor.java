/*
 * Declares a single search call that turns a query string into an Observable result.
 */
package com.syterix.umi.data.network;

import com.syterix.umi.data.network.models.YoutubeVideoSearchResult;

import io.reactivex.Observable;

public interface ApiInteractor {
    Observable<YoutubeVideoSearchResult> getResult(String query);
}
