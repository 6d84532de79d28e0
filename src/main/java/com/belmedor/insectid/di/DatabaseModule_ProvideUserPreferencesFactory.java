/*
 * Lets Dagger obtain UserPreferences through a Factory. create keeps the Context provider, and get
 * resolves a Context from it on each call and hands it to the static provideUserPreferences, which
 * delegates to DatabaseModule's method.
 */
package com.belmedor.insectid.di;

import android.content.Context;

import com.example.basemvvm.data.datastore.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds UserPreferences from the injected Context on every get(); the component caches it as a singleton.
 */
public final class DatabaseModule_ProvideUserPreferencesFactory implements Factory<UserPreferences> {
  /**
   * Queried on every get(), never in the constructor, so the Context is resolved only when
   * UserPreferences is needed.
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideUserPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {
    return provideUserPreferences(contextProvider.get());
  }

  public static DatabaseModule_ProvideUserPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideUserPreferencesFactory(contextProvider);
  }

  public static UserPreferences provideUserPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUserPreferences(context));
  }
}
