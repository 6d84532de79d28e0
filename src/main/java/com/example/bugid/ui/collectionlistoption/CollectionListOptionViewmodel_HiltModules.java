/*
 * Registers CollectionListOptionViewmodel with Hilt's view-model lookup. BindsModule maps the
 * instance, as a ViewModel, under its full class name, and KeyModule puts that same name into the
 * key set.
 */
package com.example.bugid.ui.collectionlistoption;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollectionListOptionViewmodel_HiltModules {
  private CollectionListOptionViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.example.bugid.ui.collectionlistoption.CollectionListOptionViewmodel")
    public abstract ViewModel binds(CollectionListOptionViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to BindsModule's @StringKey, including the lowercase "model" in the
      // class name, or lookup by this key fails.
      return "com.example.bugid.ui.collectionlistoption.CollectionListOptionViewmodel";
    }
  }
}
