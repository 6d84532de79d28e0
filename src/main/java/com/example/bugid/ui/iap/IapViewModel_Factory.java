/*
 * Builds IapViewModel for Dagger from a UserPreferences provider and a RemoteHelper provider.
 * create() and the constructor only store them. Each get() call resolves both and passes them,
 * preferences first, to newInstance, which calls the constructor.
 */
package com.example.bugid.ui.iap;

import com.example.basemvvm.data.datastore.UserPreferences;
import com.example.basemvvm.data.datastore.firebase.RemoteHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IapViewModel_Factory implements Factory<IapViewModel> {
  private final Provider<UserPreferences> prefProvider;

  private final Provider<RemoteHelper> remoteHelperProvider;

  public IapViewModel_Factory(Provider<UserPreferences> prefProvider,
      Provider<RemoteHelper> remoteHelperProvider) {
    this.prefProvider = prefProvider;
    this.remoteHelperProvider = remoteHelperProvider;
  }

  @Override
  public IapViewModel get() {
    // Argument order must match the IapViewModel constructor, with preferences first and then the
    // remote helper.
    return newInstance(prefProvider.get(), remoteHelperProvider.get());
  }

  public static IapViewModel_Factory create(Provider<UserPreferences> prefProvider,
      Provider<RemoteHelper> remoteHelperProvider) {
    return new IapViewModel_Factory(prefProvider, remoteHelperProvider);
  }

  /**
   * Static so that the view model can be built from ready dependencies without any providers.
   */
  public static IapViewModel newInstance(UserPreferences pref, RemoteHelper remoteHelper) {
    return new IapViewModel(pref, remoteHelper);
  }
}
