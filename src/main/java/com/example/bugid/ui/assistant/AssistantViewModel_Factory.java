/*
 * Builds AssistantViewModel instances for Dagger. It pulls an ApiHelper, an AppRepository and
 * UserPreferences from three providers and passes them to the constructor in that order.
 * newInstance lets callers that already hold all three dependencies build the view model without
 * going through the providers.
 */
package com.example.bugid.ui.assistant;

import com.torterel.fishid.data.remote.model.repository.AppRepository;
import com.example.basemvvm.data.datastore.UserPreferences;
import com.example.basemvvm.data.repository.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantViewModel_Factory implements Factory<AssistantViewModel> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<AppRepository> repoProvider;

  private final Provider<UserPreferences> prefProvider;

  public AssistantViewModel_Factory(Provider<ApiHelper> apiHelperProvider,
      Provider<AppRepository> repoProvider, Provider<UserPreferences> prefProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * Each call asks every provider again, so whether instances are shared between view models
   * depends on how those providers are scoped.
   */
  @Override
  public AssistantViewModel get() {
    return newInstance(apiHelperProvider.get(), repoProvider.get(), prefProvider.get());
  }

  public static AssistantViewModel_Factory create(Provider<ApiHelper> apiHelperProvider,
      Provider<AppRepository> repoProvider, Provider<UserPreferences> prefProvider) {
    return new AssistantViewModel_Factory(apiHelperProvider, repoProvider, prefProvider);
  }

  public static AssistantViewModel newInstance(ApiHelper apiHelper, AppRepository repo,
      UserPreferences pref) {
    return new AssistantViewModel(apiHelper, repo, pref);
  }
}
