/*
 * Supplies the onboarding view model key string through one shared factory instance. get and
 * provide both return the value of KeyModule.provide after a non-null check.
 */
package com.example.bugid.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final OnboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
