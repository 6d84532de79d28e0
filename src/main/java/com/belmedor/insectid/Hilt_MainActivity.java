/*
 * Injects MainActivity through Hilt and routes ViewModel creation through Hilt's factory. A
 * listener registered in the constructor calls inject, which gets the component from a lazily
 * built ActivityComponentManager and casts it to the activity injector, so every instance must be
 * a MainActivity.
 */
package com.belmedor.insectid;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's base of MainActivity (the Gradle plugin that would generate it does not run here): injects
 * the activity as soon as its context is available and hands out Hilt's ViewModel factory.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Created once under the lock; volatile lets the unlocked first check see a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MainActivity() {
    // Fires when ComponentActivity's onCreate reports the context available, so fields are set by
    // the time super.onCreate returns.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag flips before injecting, so later calls do nothing and a failed injection is not
    // retried.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
