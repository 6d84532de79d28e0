/*
 * Gives Dagger the EditResultViewModel key string. get() delegates to provide(), which calls
 * KeyModule.provide() and throws if the result is null. create() hands out one shared instance.
 */
package com.example.bugid.ui.editresult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder. INSTANCE is created on the first create() call and is thread-safe through class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final EditResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
