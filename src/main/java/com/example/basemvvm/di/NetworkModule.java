/*
 * Supplies a single ApiHelper for the app. Retrofit is built on the base_url property, given the
 * scalars converter so each reply body arrives as a plain String, and asked to implement the
 * interface.
 */
package com.example.basemvvm.di;

import com.example.basemvvm.data.repository.ApiHelper;
import com.example.basemvvm.utils.APIKeyHelper;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** The identification server's client; its address is the base_url setting of api.properties. */
@Module
@InstallIn(SingletonComponent.class)
public final class NetworkModule {
  private NetworkModule() {
  }

  @Provides
  @Singleton
  static ApiHelper provideApiHelper() {
    // A missing base_url makes baseUrl throw, so the first injection of ApiHelper fails.
    return new Retrofit.Builder()
        .baseUrl(APIKeyHelper.INSTANCE.getSettings().getProperty("base_url"))
        .addConverterFactory(ScalarsConverterFactory.create())
        .build()
        .create(ApiHelper.class);
  }
}
