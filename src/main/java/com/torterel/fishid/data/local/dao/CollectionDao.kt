package com.torterel.fishid.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.torterel.fishid.data.local.entities.RCollection
import kotlinx.coroutines.flow.Flow

//Data Access Object
@Dao
interface CollectionDao {
    /**
     * The default abort strategy makes a conflicting insert throw.
     */
    @Insert
    suspend fun insertCollection(collection: RCollection)

    /**
     * Update and delete match rows by primary key; no match changes nothing.
     */
    @Update  // Marks this function as an update operation
    suspend fun updateCollection(collection: RCollection)

    @Delete  // Marks this function as a delete operation
    suspend fun deleteCollection(collection: RCollection)

    @Query("SELECT * FROM collections")  // Query to get all collections
    fun getAllCollections(): Flow<List<RCollection>>

    @Query("SELECT * FROM collections WHERE collectionID = :collectionId")  // Query to get a collection by ID
    fun getCollectionById(collectionId: String): Flow<RCollection>
}
