/*
 * Creates CollectionListOptionViewmodel instances from one AppRepository provider. get() resolves
 * the repository on each call and passes it to newInstance, which also serves callers that already
 * hold a repository.
 */
package com.example.bugid.ui.collectionlistoption;

import com.torterel.fishid.data.remote.model.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionListOptionViewmodel_Factory implements Factory<CollectionListOptionViewmodel> {
  private final Provider<AppRepository> repoProvider;

  public CollectionListOptionViewmodel_Factory(Provider<AppRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CollectionListOptionViewmodel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Stores the provider only; the repository is first requested when get() is called.
   */
  public static CollectionListOptionViewmodel_Factory create(
      Provider<AppRepository> repoProvider) {
    return new CollectionListOptionViewmodel_Factory(repoProvider);
  }

  public static CollectionListOptionViewmodel newInstance(AppRepository repo) {
    return new CollectionListOptionViewmodel(repo);
  }
}
