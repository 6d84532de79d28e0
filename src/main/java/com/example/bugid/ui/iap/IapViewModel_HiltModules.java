/*
 * Registers IapViewModel with Hilt's view-model lookup. BindsModule maps its class-name key to the
 * injected instance in the ViewModel map. KeyModule adds the same name to the key set.
 */
package com.example.bugid.ui.iap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IapViewModel_HiltModules {
  private IapViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.example.bugid.ui.iap.IapViewModel")
    public abstract ViewModel binds(IapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the two bindings would refer to different
      // keys.
      return "com.example.bugid.ui.iap.IapViewModel";
    }
  }
}
