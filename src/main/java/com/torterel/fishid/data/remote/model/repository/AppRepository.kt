/*
 * Bridges the domain Bug and BugCollection models to three Room DAOs. Writes convert each model
 * with asRoom before calling the matching DAO, and collection reads map each emitted entity back
 * with asDomain. Queries on bug-collection links pass the DAO results through unchanged, so
 * callers get Room relation types, some as LiveData rather than Flow. A bug's membership in a
 * collection exists only as BugCollectionCrossRef rows, added and removed through the third DAO.
 */
package com.torterel.fishid.data.remote.model.repository

import androidx.lifecycle.LiveData

import com.torterel.fishid.data.local.dao.BugCollectionDao
import com.torterel.fishid.data.local.dao.BugDao
import com.torterel.fishid.data.local.dao.CollectionDao
import com.torterel.fishid.data.local.entities.BugCollectionCrossRef
import com.torterel.fishid.data.local.ref.BugWithCollections
import com.torterel.fishid.data.mapper.asDomain
import com.torterel.fishid.data.mapper.asRoom
import com.example.bugid.data.model.Bug
import com.example.bugid.data.model.BugCollection

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppRepository(
    private val bugDao: BugDao,
    private val collectionDao: CollectionDao,
    private val crossRefDao: BugCollectionDao
) {
    suspend fun upsertBug(bug: Bug) {
        bugDao.upsertBug(bug.asRoom())
    }

    /**
     * Makes one DAO upsert per bug in list order, and an empty list makes no calls.
     */
    suspend fun upsertBugs(bugs: List<Bug>) {
        bugs.forEach { bugDao.upsertBug(it.asRoom()) }
    }


    suspend fun insertBug(bug: Bug) {
        bugDao.insertBug(bug.asRoom())
    }

    suspend fun insertCollection(collection: BugCollection) {
        collectionDao.insertCollection(collection.asRoom())
    }

    suspend fun updateBug(bug: Bug) {
        bugDao.updateBug(bug.asRoom())
    }

    suspend fun updateCollection(collection: BugCollection) {
        collectionDao.updateCollection(collection.asRoom())
    }

    suspend fun deleteBug(bug: Bug) {
        bugDao.deleteBug(bug.asRoom())
    }

    suspend fun deleteCollection(collection: BugCollection) {
        collectionDao.deleteCollection(collection.asRoom())
    }

    /**
     * Emits null while no collection has this id, because the safe call skips the mapping.
     */
    fun getCollectionById(collectionId: String): Flow<BugCollection?> {
        return collectionDao.getCollectionById(collectionId).map {
            it?.asDomain()
        }
    }

    fun getCollections(): Flow<List<BugCollection>> {
        return collectionDao.getAllCollections().map { list ->
            list.map { it.asDomain() }
        }
    }

    fun getCollectionsWithBugs() = crossRefDao.getCollectionsWithBugs()

    suspend fun insertBugCollectionCrossRef(bugCollectionCrossRef: BugCollectionCrossRef) {
        crossRefDao.insert(bugCollectionCrossRef)
    }

    suspend fun deleteBugCollectionCrossRef(bugCollectionCrossRef: BugCollectionCrossRef) {
        return crossRefDao.delete(bugCollectionCrossRef)
    }


    fun getBugsWithCollections(): LiveData<List<BugWithCollections>> {
        return crossRefDao.getBugsWithCollections()
    }

    fun findCollectionWith(collectionId: String) =
        crossRefDao.findCollectionWithBugs(collectionId)

    // Inserts the snap history collection whenever the stored collections lack it.
    suspend fun createSnapHistoryCollection() {
        // The fixed id snap_history is what the check below compares against, while the date is
        // taken fresh on each call.
        val snapHistoryCollection = BugCollection("snap_history", Date(), "SnapHistory", true)
        // The check runs on every list the flow emits, and this call returns only when that flow
        // completes.
        return collectionDao.getAllCollections()
            .collect { collections ->
                if (collections.none { it.collectionId == snapHistoryCollection.id }) {
                    collectionDao.insertCollection(snapHistoryCollection.asRoom())
                }
            }
    }

    /**
     * The cross-ref is built with the collection id first and the bug id second, and the row
     * matching that pair is deleted.
     */
    suspend fun deleteBugFromCollection(collectionId: String, bugId: String) {
        crossRefDao.delete(BugCollectionCrossRef(collectionId, bugId))
    }
}
