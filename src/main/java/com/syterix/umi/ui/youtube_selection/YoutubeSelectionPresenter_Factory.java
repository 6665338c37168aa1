/*
 * Builds a new YoutubeSelectionPresenter on each get call, taking the DataInteractor from the
 * provider at that moment, so separate calls return distinct presenters.
 */
package com.syterix.umi.ui.youtube_selection;

import com.syterix.umi.data.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YoutubeSelectionPresenter_Factory implements Factory<YoutubeSelectionPresenter> {
  private final Provider<DataInteractor> dataInteractorProvider;

  public YoutubeSelectionPresenter_Factory(Provider<DataInteractor> dataInteractorProvider) {
    this.dataInteractorProvider = dataInteractorProvider;
  }

  @Override
  public YoutubeSelectionPresenter get() {
    return new YoutubeSelectionPresenter(dataInteractorProvider.get());
  }
}
