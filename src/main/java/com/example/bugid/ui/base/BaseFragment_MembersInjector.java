/*
 * Fills the pref field of a BaseFragment with UserPreferences from a provider. injectMembers
 * fetches a value on each call and delegates to the static injectPref.
 */
package com.example.bugid.ui.base;

import com.example.basemvvm.data.datastore.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<UserPreferences> prefProvider;

  public BaseFragment_MembersInjector(Provider<UserPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<UserPreferences> prefProvider) {
    return new BaseFragment_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectPref(instance, prefProvider.get());
  }

  /**
   * Assigns the field directly from another class, so pref must stay non-private and visible
   * within this package.
   */
  public static void injectPref(BaseFragment instance, UserPreferences pref) {
    instance.pref = pref;
  }
}
