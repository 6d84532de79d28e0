/*
 * Room data access for the bugCollections link table, which ties fish rows to collections rows.
 * Suspend functions add or remove links, and the queries return observable streams of either side
 * with its related rows attached.
 */
package com.torterel.fishid.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torterel.fishid.data.local.entities.BugCollectionCrossRef
import com.torterel.fishid.data.local.ref.BugWithCollections
import com.torterel.fishid.data.local.ref.CollectionWithBugs
import kotlinx.coroutines.flow.Flow

@Dao
interface BugCollectionDao {
    /**
     * REPLACE means that re-adding an existing bugID and collectionID pair overwrites that row
     * instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bugCollectionCrossRef: BugCollectionCrossRef)

    @Delete
    suspend fun delete(bugCollectionCrossRef: BugCollectionCrossRef)

    @Transaction
    @Query("SELECT * FROM fish")
    fun getBugsWithCollections(): LiveData<List<BugWithCollections>>

    @Transaction
    @Query("SELECT * FROM collections")
    fun getCollectionsWithBugs(): Flow<List<CollectionWithBugs>>

    /**
     * Yields an empty list, not null, when no collection has that ID.
     */
    @Transaction
    @Query("SELECT * FROM collections WHERE collectionID = :collectionId")
    fun findCollectionWithBugs(collectionId: String): Flow<List<CollectionWithBugs>>

    /**
     * Removes every link for one bug and leaves the collections themselves in place.
     */
    @Query("DELETE FROM bugCollections WHERE bugID = :bugId")
    suspend fun deleteAllLinksForBug(bugId: String)

    @Query("DELETE FROM bugCollections WHERE collectionID = :collectionId")
    suspend fun deleteAllLinksForCollection(collectionId: String)
}
