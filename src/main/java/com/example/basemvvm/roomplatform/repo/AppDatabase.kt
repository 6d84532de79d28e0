/*
 * Declares the Room database and the DAOs that query it. The bugs and collections tables are
 * joined by a cross-reference table, so one bug can sit in many collections and one collection can
 * hold many bugs. Dates and lists are stored through the listed converters.
 */
package com.example.basemvvm.roomplatform.repo

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.example.basemvvm.utils.utils.DateConverters
import com.example.basemvvm.utils.utils.ListConverter
import com.torterel.fishid.data.local.dao.BugCollectionDao
import com.torterel.fishid.data.local.dao.BugDao
import com.torterel.fishid.data.local.dao.CollectionDao
import com.torterel.fishid.data.local.entities.BugCollectionCrossRef
import com.torterel.fishid.data.local.entities.RBug
import com.torterel.fishid.data.local.entities.RCollection

/**
 * Version 1 matches the number RoomOpenHelper.Delegate receives in AppDatabase_Impl.
 */
@Database(entities = [RBug::class, RCollection::class, BugCollectionCrossRef::class], version = 1, exportSchema = false)
@TypeConverters(DateConverters::class, ListConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun bugDao(): BugDao
    abstract fun collectionDao(): CollectionDao
    abstract fun bugCollectionDao(): BugCollectionDao
}
