/*
 * Makes CollectionDetailViewModel available to Hilt's view-model lookup. BindsModule adds the
 * instance to a map under the class's full name, and KeyModule adds that name to the key set.
 */
package com.example.bugid.ui.collectiondetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollectionDetailViewModel_HiltModules {
  private CollectionDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.example.bugid.ui.collectiondetail.CollectionDetailViewModel")
    public abstract ViewModel binds(CollectionDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The returned name must be identical to the @StringKey in BindsModule; a mismatch leaves
      // the key set pointing at no map entry.
      return "com.example.bugid.ui.collectiondetail.CollectionDetailViewModel";
    }
  }
}
