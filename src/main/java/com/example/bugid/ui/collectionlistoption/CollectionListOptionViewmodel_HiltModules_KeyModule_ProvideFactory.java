/*
 * Gives Dagger the CollectionListOptionViewmodel key string through one shared, lazily built
 * factory. provide() fetches the name from KeyModule and refuses a null value.
 */
package com.example.bugid.ui.collectionlistoption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionListOptionViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionListOptionViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() causes an exception here instead of a null entry in the key
    // set.
    return Preconditions.checkNotNullFromProvides(CollectionListOptionViewmodel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final CollectionListOptionViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionListOptionViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
