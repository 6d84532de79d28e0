/*
 * Creates TabbarViewModel objects. Each get call takes a UserPreferences from the stored provider
 * and passes it to the constructor through newInstance.
 */
package com.example.bugid.ui.tabbar;

import com.example.basemvvm.data.datastore.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabbarViewModel_Factory implements Factory<TabbarViewModel> {
  private final Provider<UserPreferences> prefProvider;

  public TabbarViewModel_Factory(Provider<UserPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public TabbarViewModel get() {
    return newInstance(prefProvider.get());
  }

  public static TabbarViewModel_Factory create(Provider<UserPreferences> prefProvider) {
    return new TabbarViewModel_Factory(prefProvider);
  }

  /**
   * Lets a caller build one directly from a UserPreferences it already holds.
   */
  public static TabbarViewModel newInstance(UserPreferences pref) {
    return new TabbarViewModel(pref);
  }
}
