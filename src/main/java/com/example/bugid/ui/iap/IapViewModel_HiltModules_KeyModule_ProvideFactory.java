/*
 * Supplies the IapViewModel key string to Dagger. get() calls provide(), which delegates to
 * KeyModule.provide() and throws on null. create() always returns the same instance.
 */
package com.example.bugid.ui.iap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IapViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on first access to this class through create(). Class initialization
   * guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final IapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
