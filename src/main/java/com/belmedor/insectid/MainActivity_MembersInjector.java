/*
 * Fills four fields of a MainActivity from providers passed in at construction. injectMembers asks
 * each provider for one value and hands it to the matching static setter, which writes the field
 * directly. The static setters can also be called alone to set a single field. Providers are
 * queried again on every injectMembers call, so whether the activity gets fresh or shared objects
 * depends on how each provider is scoped.
 */
package com.belmedor.insectid;

import com.torterel.fishid.data.remote.model.repository.AppRepository;
import com.example.basemvvm.data.datastore.UserPreferences;
import com.example.basemvvm.data.datastore.firebase.RemoteHelper;
import com.google.android.play.core.review.ReviewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppRepository> repoProvider;

  private final Provider<RemoteHelper> remoteHelperProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  public MainActivity_MembersInjector(Provider<UserPreferences> userPreferencesProvider,
      Provider<AppRepository> repoProvider, Provider<RemoteHelper> remoteHelperProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.repoProvider = repoProvider;
    this.remoteHelperProvider = remoteHelperProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<UserPreferences> userPreferencesProvider, Provider<AppRepository> repoProvider,
      Provider<RemoteHelper> remoteHelperProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    return new MainActivity_MembersInjector(userPreferencesProvider, repoProvider, remoteHelperProvider, reviewManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider is read exactly once per call, in field order. The four assignments do not
    // depend on one another.
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectRepo(instance, repoProvider.get());
    injectRemoteHelper(instance, remoteHelperProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  public static void injectUserPreferences(MainActivity instance,
      UserPreferences userPreferences) {
    // Assigns the field from outside the class, so the field must not be private.
    instance.userPreferences = userPreferences;
  }

  public static void injectRepo(MainActivity instance, AppRepository repo) {
    instance.repo = repo;
  }

  public static void injectRemoteHelper(MainActivity instance, RemoteHelper remoteHelper) {
    instance.remoteHelper = remoteHelper;
  }

  public static void injectReviewManager(MainActivity instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
