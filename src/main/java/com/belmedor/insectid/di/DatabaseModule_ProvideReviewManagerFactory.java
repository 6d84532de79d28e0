/*
 * Supplies a ReviewManager by passing the provider's Context to
 * DatabaseModule.INSTANCE.provideReviewManager, throwing NullPointerException if the module
 * returns null.
 */
package com.belmedor.insectid.di;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideReviewManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    // A Context is fetched and the module is called again on every get(); this class keeps no
    // instance.
    return provideReviewManager(contextProvider.get());
  }

  public static DatabaseModule_ProvideReviewManagerFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideReviewManagerFactory(contextProvider);
  }

  /**
   * Callable directly with a Context when no provider is involved.
   */
  public static ReviewManager provideReviewManager(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideReviewManager(context));
  }
}
