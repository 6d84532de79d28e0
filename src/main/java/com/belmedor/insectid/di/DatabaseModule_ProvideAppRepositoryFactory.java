/*
 * Supplies an AppRepository by taking an AppDatabase from the injected provider and passing it to
 * DatabaseModule.INSTANCE.provideAppRepository.
 */
package com.belmedor.insectid.di;

import com.torterel.fishid.data.remote.model.repository.AppRepository;
import com.example.basemvvm.roomplatform.repo.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideAppRepositoryFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppRepository get() {
    // The provider is asked again on every call and nothing is cached here, so whether the same
    // repository comes back depends on the provider's scope.
    return provideAppRepository(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideAppRepositoryFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideAppRepositoryFactory(appDatabaseProvider);
  }

  public static AppRepository provideAppRepository(AppDatabase appDatabase) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppRepository(appDatabase));
  }
}
