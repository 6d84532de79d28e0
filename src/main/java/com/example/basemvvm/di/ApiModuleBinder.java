package com.example.basemvvm.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/** Binds nothing: NetworkModule provides ApiHelper as Retrofit implements it. */
@Module
@InstallIn(SingletonComponent.class)
public abstract class ApiModuleBinder {
}
