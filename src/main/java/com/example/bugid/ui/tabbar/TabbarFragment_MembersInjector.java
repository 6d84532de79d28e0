/*
 * Injects two UserPreferences values into a TabbarFragment. The inherited pref field is set
 * through BaseFragment_MembersInjector.injectPref, and then the fragment's own userPreferences
 * field is set.
 */
package com.example.bugid.ui.tabbar;

import com.example.basemvvm.data.datastore.UserPreferences;
import com.example.bugid.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabbarFragment_MembersInjector implements MembersInjector<TabbarFragment> {
  private final Provider<UserPreferences> prefProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public TabbarFragment_MembersInjector(Provider<UserPreferences> prefProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.prefProvider = prefProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<TabbarFragment> create(
      Provider<UserPreferences> prefProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new TabbarFragment_MembersInjector(prefProvider, userPreferencesProvider);
  }

  @Override
  public void injectMembers(TabbarFragment instance) {
    // The base-class field is set before the subclass field. The two providers are separate, so
    // the two fields may or may not receive the same object.
    BaseFragment_MembersInjector.injectPref(instance, prefProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(TabbarFragment instance,
      UserPreferences userPreferences) {
    // Assigns the field from outside the class, so userPreferences must not be private.
    instance.userPreferences = userPreferences;
  }
}
