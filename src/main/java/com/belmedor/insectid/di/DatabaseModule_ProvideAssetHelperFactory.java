/*
 * Supplies an AssetHelper by passing the provider's Context to
 * DatabaseModule.INSTANCE.provideAssetHelper, rejecting a null result with NullPointerException.
 */
package com.belmedor.insectid.di;

import android.content.Context;

import com.example.bugid.utils.AssetHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAssetHelperFactory implements Factory<AssetHelper> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAssetHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetHelper get() {
    // Nothing is cached here: each get() fetches a Context and builds through the module again.
    return provideAssetHelper(contextProvider.get());
  }

  public static DatabaseModule_ProvideAssetHelperFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAssetHelperFactory(contextProvider);
  }

  /**
   * Static form for callers that already hold a Context and do not go through the provider.
   */
  public static AssetHelper provideAssetHelper(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAssetHelper(context));
  }
}
