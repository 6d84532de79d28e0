/*
 * Registers SharedViewModel with Hilt in the same two-module pattern. BindsModule binds the view
 * model into the Hilt view model map under its fully qualified class name. KeyModule adds the same
 * name to the key set, so the two strings have to stay identical.
 */
package com.belmedor.insectid.ui.identify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharedViewModel_HiltModules {
  private SharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.belmedor.insectid.ui.identify.SharedViewModel")
    public abstract ViewModel binds(SharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This is kept equal to the StringKey on binds, so the map entry and its key in the set line
      // up.
      return "com.belmedor.insectid.ui.identify.SharedViewModel";
    }
  }
}
