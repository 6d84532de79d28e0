/*
 * Builds OnboardViewModel objects. get reads a UserPreferences from the stored provider and passes
 * it to newInstance, which calls the constructor.
 */
package com.example.bugid.ui.onboarding;

import com.example.basemvvm.data.datastore.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardViewModel_Factory implements Factory<OnboardViewModel> {
  private final Provider<UserPreferences> preferenceManagerProvider;

  public OnboardViewModel_Factory(Provider<UserPreferences> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public OnboardViewModel get() {
    // The provider is queried on every call, and every call builds a new view model.
    return newInstance(preferenceManagerProvider.get());
  }

  public static OnboardViewModel_Factory create(
      Provider<UserPreferences> preferenceManagerProvider) {
    return new OnboardViewModel_Factory(preferenceManagerProvider);
  }

  public static OnboardViewModel newInstance(UserPreferences preferenceManager) {
    // Lets a caller that already holds a UserPreferences build the view model without a provider.
    return new OnboardViewModel(preferenceManager);
  }
}
