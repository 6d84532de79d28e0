/*
 * Exposes KeyModule's view model key string as a Dagger factory. create always returns one shared
 * instance, and both get and the static provide pass the module's value through a not-null check.
 */
package com.belmedor.insectid.ui.identify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IdentifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IdentifyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the singleton on first use of create, relying on JVM class
   * initialization to make that thread-safe.
   */
  private static final class InstanceHolder {
    private static final IdentifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdentifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
