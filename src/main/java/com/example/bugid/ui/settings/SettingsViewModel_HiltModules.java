/*
 * Registers SettingsViewModel for Hilt's view model lookup. BindsModule puts the instance into a
 * map under its full class name, and KeyModule adds that same string to the key set.
 */
package com.example.bugid.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string returned by KeyModule.provide must be identical, so rename
     * both together.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.example.bugid.ui.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel settingsViewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.example.bugid.ui.settings.SettingsViewModel";
    }
  }
}
