/*
 * Nothing is cached here: each get() asks both providers again, so every ResourcesHelper receives
 * whatever Context and DataInteractor those providers return at that moment.
 */
package com.syterix.umi.utils;

import android.content.Context;

import com.syterix.umi.data.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ResourcesHelper on every get().
 */
public final class ResourcesHelper_Factory implements Factory<ResourcesHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<DataInteractor> dataInteractorProvider;

  public ResourcesHelper_Factory(
      Provider<Context> contextProvider, Provider<DataInteractor> dataInteractorProvider) {
    this.contextProvider = contextProvider;
    this.dataInteractorProvider = dataInteractorProvider;
  }

  @Override
  public ResourcesHelper get() {
    return new ResourcesHelper(contextProvider.get(), dataInteractorProvider.get());
  }
}
