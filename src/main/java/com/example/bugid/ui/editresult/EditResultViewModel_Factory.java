/*
 * Constructs EditResultViewModel for Dagger from three providers, for ApiHelper, AssetHelper and
 * UserPreferences. create() only stores the providers. Every get() pulls one value from each
 * provider and forwards them to newInstance, which calls the constructor with the same argument
 * order.
 */
package com.example.bugid.ui.editresult;

import com.example.basemvvm.data.datastore.UserPreferences;
import com.example.basemvvm.data.repository.ApiHelper;
import com.example.bugid.utils.AssetHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditResultViewModel_Factory implements Factory<EditResultViewModel> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<AssetHelper> assetHelperProvider;

  private final Provider<UserPreferences> prefProvider;

  public EditResultViewModel_Factory(Provider<ApiHelper> apiHelperProvider,
      Provider<AssetHelper> assetHelperProvider, Provider<UserPreferences> prefProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.assetHelperProvider = assetHelperProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public EditResultViewModel get() {
    // Dependencies are resolved left to right. Their order must match the parameter order of
    // newInstance and of the constructor.
    return newInstance(apiHelperProvider.get(), assetHelperProvider.get(), prefProvider.get());
  }

  public static EditResultViewModel_Factory create(Provider<ApiHelper> apiHelperProvider,
      Provider<AssetHelper> assetHelperProvider, Provider<UserPreferences> prefProvider) {
    return new EditResultViewModel_Factory(apiHelperProvider, assetHelperProvider, prefProvider);
  }

  public static EditResultViewModel newInstance(ApiHelper apiHelper, AssetHelper assetHelper,
      UserPreferences pref) {
    // Static so that callers holding ready-made dependencies can build the view model without any
    // providers.
    return new EditResultViewModel(apiHelper, assetHelper, pref);
  }
}
