/*
 * Supplies Dagger with the CollectionDetailViewModel key string. It uses one lazily created
 * factory instance, and provide() reads the name from KeyModule and rejects null.
 */
package com.example.bugid.ui.collectiondetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever yields null, rather than letting a null key into the set.
    return Preconditions.checkNotNullFromProvides(CollectionDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on first access to this holder class, which the JVM initializes once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final CollectionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
