/*
 * Supplies the DetailSnapHistoryViewModel key string to Dagger. get() and the static provide()
 * both call KeyModule.provide() and fail on a null result. create() returns one shared factory
 * instance.
 */
package com.example.bugid.ui.detailsnaphistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailSnapHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailSnapHistoryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetailSnapHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built the first time create() reaches this holder class. JVM class initialization
   * makes that first build thread-safe.
   */
  private static final class InstanceHolder {
    private static final DetailSnapHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailSnapHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
