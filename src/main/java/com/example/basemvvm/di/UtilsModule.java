package com.example.basemvvm.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/** Provides nothing: no injected class needs a utility binding. */
@Module
@InstallIn(SingletonComponent.class)
public abstract class UtilsModule {
}
