/*
 * Supplies a RemoteHelper from DatabaseModule.INSTANCE with no inputs, null-checking the result.
 */
package com.belmedor.insectid.di;

import com.example.basemvvm.data.datastore.firebase.RemoteHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideRemoteHelperFactory implements Factory<RemoteHelper> {
  @Override
  public RemoteHelper get() {
    return provideRemoteHelper();
  }

  public static DatabaseModule_ProvideRemoteHelperFactory create() {
    // The factory holds no state, so create() returns the same shared instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static RemoteHelper provideRemoteHelper() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRemoteHelper());
  }

  /**
   * This holder is initialized only when create() first touches it, so the single factory is built
   * lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DatabaseModule_ProvideRemoteHelperFactory INSTANCE = new DatabaseModule_ProvideRemoteHelperFactory();
  }
}
