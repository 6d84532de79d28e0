/*
 * Builds DetailSnapHistoryViewModel instances for Dagger from a UserPreferences provider. create()
 * only wraps that provider. Each get() call asks the provider for a value and passes it to
 * newInstance, which calls the view model constructor.
 */
package com.example.bugid.ui.detailsnaphistory;

import com.example.basemvvm.data.datastore.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailSnapHistoryViewModel_Factory implements Factory<DetailSnapHistoryViewModel> {
  private final Provider<UserPreferences> prefsProvider;

  public DetailSnapHistoryViewModel_Factory(Provider<UserPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DetailSnapHistoryViewModel get() {
    // Every call makes a new view model. Whether prefs is shared between calls depends on the
    // provider's own scope.
    return newInstance(prefsProvider.get());
  }

  public static DetailSnapHistoryViewModel_Factory create(
      Provider<UserPreferences> prefsProvider) {
    return new DetailSnapHistoryViewModel_Factory(prefsProvider);
  }

  public static DetailSnapHistoryViewModel newInstance(UserPreferences prefs) {
    return new DetailSnapHistoryViewModel(prefs);
  }
}
