/*
 * Registers MainViewModel with Hilt's view-model factory. BindsModule puts the injected instance
 * into the view-model map under the class's full name, and KeyModule adds that same name to the
 * key set the factory consults. Both strings must stay equal to the class's name.
 */
package com.example.basemvvm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.example.basemvvm.MainViewModel")
    public abstract ViewModel binds(MainViewModel mainViewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.example.basemvvm.MainViewModel";
    }
  }
}
