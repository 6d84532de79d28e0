/*
 * Registers AssistantViewModel with Hilt's view-model lookup. BindsModule puts the instance into a
 * map keyed by the class's full name, and KeyModule adds the same name to a key set.
 */
package com.example.bugid.ui.assistant;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssistantViewModel_HiltModules {
  private AssistantViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.example.bugid.ui.assistant.AssistantViewModel")
    public abstract ViewModel binds(AssistantViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule character for character, or the key set would
      // name a map entry that does not exist.
      return "com.example.bugid.ui.assistant.AssistantViewModel";
    }
  }
}
