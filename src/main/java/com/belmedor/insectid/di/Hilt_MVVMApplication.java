/*
 * Serves as the superclass of the application class, so that injection happens before app code
 * runs. componentManager holds a supplier that builds the singleton component with this
 * application as its context module, and generatedComponent hands out that component. onCreate
 * casts the component to the application injector and fills the application's fields.
 */
package com.belmedor.insectid.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's base of MVVMApplication (the Gradle plugin that would generate it does not run here):
 * builds the singleton component and injects the application in onCreate.
 */
public abstract class Hilt_MVVMApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMVVMApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MVVMApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // The flag stops a second onCreate call from injecting again. Injection runs before
    // super.onCreate, so a subclass that calls super first already sees its fields set.
    if (!injected) {
      injected = true;
      ((MVVMApplication_GeneratedInjector) generatedComponent()).injectMVVMApplication((MVVMApplication) this);
    }
    super.onCreate();
  }
}
