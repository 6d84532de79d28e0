/*
 * Creates CollectionViewModel instances from a single AppRepository provider. get() resolves the
 * repository on every call and hands it to newInstance, which can also be called directly with a
 * repository already in hand.
 */
package com.example.bugid.ui.collection;

import com.torterel.fishid.data.remote.model.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  private final Provider<AppRepository> repoProvider;

  public CollectionViewModel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CollectionViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Only wraps the provider; no repository is resolved until get() runs.
   */
  public static CollectionViewModel_Factory create(Provider<AppRepository> repoProvider) {
    return new CollectionViewModel_Factory(repoProvider);
  }

  public static CollectionViewModel newInstance(AppRepository repo) {
    return new CollectionViewModel(repo);
  }
}
