/*
 * Creates CollectionDetailViewModel instances for Dagger from an AppRepository provider and a
 * UserPreferences provider. get() resolves both dependencies and passes them, repository first, to
 * newInstance. newInstance builds the view model directly when the caller already holds both
 * objects.
 */
package com.example.bugid.ui.collectiondetail;

import com.torterel.fishid.data.remote.model.repository.AppRepository;
import com.example.basemvvm.data.datastore.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionDetailViewModel_Factory implements Factory<CollectionDetailViewModel> {
  private final Provider<AppRepository> repoProvider;

  private final Provider<UserPreferences> prefsProvider;

  public CollectionDetailViewModel_Factory(Provider<AppRepository> repoProvider,
      Provider<UserPreferences> prefsProvider) {
    this.repoProvider = repoProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Both providers are queried afresh on every call. Any sharing of the repository or preferences
   * comes from the providers' own scoping.
   */
  @Override
  public CollectionDetailViewModel get() {
    return newInstance(repoProvider.get(), prefsProvider.get());
  }

  public static CollectionDetailViewModel_Factory create(Provider<AppRepository> repoProvider,
      Provider<UserPreferences> prefsProvider) {
    return new CollectionDetailViewModel_Factory(repoProvider, prefsProvider);
  }

  public static CollectionDetailViewModel newInstance(AppRepository repo, UserPreferences prefs) {
    return new CollectionDetailViewModel(repo, prefs);
  }
}
