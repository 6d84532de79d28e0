/*
 * Builds IdentifyViewModel instances for Dagger. Each get() call asks each of the three providers
 * for a value, in the order ApiHelper, AppRepository, UserPreferences, and passes the values to
 * the constructor. The static create returns a factory wired to the given providers, and
 * newInstance constructs the view model directly from values the caller already holds.
 */
package com.belmedor.insectid.ui.identify;

import com.torterel.fishid.data.remote.model.repository.AppRepository;
import com.example.basemvvm.data.datastore.UserPreferences;
import com.example.basemvvm.data.repository.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentifyViewModel_Factory implements Factory<IdentifyViewModel> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<AppRepository> repoProvider;

  private final Provider<UserPreferences> prefsProvider;

  public IdentifyViewModel_Factory(Provider<ApiHelper> apiHelperProvider,
      Provider<AppRepository> repoProvider, Provider<UserPreferences> prefsProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.repoProvider = repoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public IdentifyViewModel get() {
    // The providers are queried on every call, so whether the three dependencies are shared or new
    // is decided by how the providers are bound.
    return newInstance(apiHelperProvider.get(), repoProvider.get(), prefsProvider.get());
  }

  public static IdentifyViewModel_Factory create(Provider<ApiHelper> apiHelperProvider,
      Provider<AppRepository> repoProvider, Provider<UserPreferences> prefsProvider) {
    return new IdentifyViewModel_Factory(apiHelperProvider, repoProvider, prefsProvider);
  }

  /**
   * get() uses this, and other code can call it alone when the three dependencies are already at
   * hand; it adds no checks of its own.
   */
  public static IdentifyViewModel newInstance(ApiHelper apiHelper, AppRepository repo,
      UserPreferences prefs) {
    return new IdentifyViewModel(apiHelper, repo, prefs);
  }
}
