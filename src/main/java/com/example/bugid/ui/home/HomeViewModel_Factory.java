/*
 * Creates HomeViewModel for Dagger from providers of AppRepository, AssetHelper and
 * UserPreferences. The constructor and create() only keep the providers. Each get() resolves all
 * three in that order and passes them to newInstance, which invokes the view model constructor
 * directly.
 */
package com.example.bugid.ui.home;

import com.torterel.fishid.data.remote.model.repository.AppRepository;
import com.example.basemvvm.data.datastore.UserPreferences;
import com.example.bugid.utils.AssetHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<AppRepository> repoProvider;

  private final Provider<AssetHelper> assetHelperProvider;

  private final Provider<UserPreferences> prefProvider;

  public HomeViewModel_Factory(Provider<AppRepository> repoProvider,
      Provider<AssetHelper> assetHelperProvider, Provider<UserPreferences> prefProvider) {
    this.repoProvider = repoProvider;
    this.assetHelperProvider = assetHelperProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public HomeViewModel get() {
    // A fresh view model per call. Any sharing of the repository, asset helper or preferences
    // comes from each provider's scope.
    return newInstance(repoProvider.get(), assetHelperProvider.get(), prefProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<AppRepository> repoProvider,
      Provider<AssetHelper> assetHelperProvider, Provider<UserPreferences> prefProvider) {
    return new HomeViewModel_Factory(repoProvider, assetHelperProvider, prefProvider);
  }

  public static HomeViewModel newInstance(AppRepository repo, AssetHelper assetHelper,
      UserPreferences pref) {
    return new HomeViewModel(repo, assetHelper, pref);
  }
}
