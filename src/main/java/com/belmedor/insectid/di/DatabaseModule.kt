/*
 * Hilt module, installed in the singleton component, that builds one app-wide instance each of the
 * Room database, the repository, user preferences, the asset helper, the remote helper and the
 * Play review manager. The repository is built from the database provided here, so Hilt creates
 * the database first and both share the same DAOs.
 */
package com.belmedor.insectid.di

import android.content.Context
import androidx.room.Room
import com.torterel.fishid.data.remote.model.repository.AppRepository
import com.example.basemvvm.data.datastore.UserPreferences
import com.example.basemvvm.data.datastore.firebase.RemoteHelper
import com.example.basemvvm.roomplatform.repo.AppDatabase
import com.example.bugid.utils.AssetHelper
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // The database file is named "app-database" and is built on the application context, so it
        // does not hold on to any activity.
        return Room.databaseBuilder(
            context.applicationContext,
            AppDatabase::class.java,
            "app-database"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideAppRepository(appDatabase: AppDatabase): AppRepository {
        // All three DAOs come from the single AppDatabase instance, so the repository and any
        // other user of that database see the same data.
        return AppRepository(
            appDatabase.bugDao(),
            appDatabase.collectionDao(),
            appDatabase.bugCollectionDao()
        )
    }

    @Provides
    @Singleton
    fun provideUserPreferences(@ApplicationContext context: Context): UserPreferences {
        return UserPreferences(context)
    }

    @Provides
    @Singleton
    fun provideAssetHelper(@ApplicationContext context: Context): AssetHelper {
        return AssetHelper(context)
    }

    @Provides
    @Singleton
    fun provideRemoteHelper(): RemoteHelper {
        return RemoteHelper()
    }


    @Provides
    @Singleton
    fun provideReviewManager(@ApplicationContext context: Context): ReviewManager {
        // The manager is created once on the application context and reused for every in-app
        // review request.
        return ReviewManagerFactory.create(context)
    }
}
