package com.torterel.fishid.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torterel.fishid.data.local.entities.RBug
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

@Dao
interface BugDao {
    @Query("SELECT * FROM fish")  // Query to get all bugs
    fun getAllBugs(): Flow<List<RBug>>

    /**
     * Emits null while no row has this ID.
     */
    @Query("SELECT * FROM fish WHERE bugID = :bugId")  // Query to get a bug by ID
    fun getBugById(bugId: String): Flow<RBug?>

    /**
     * The default conflict strategy aborts, so inserting an existing ID throws.
     */
    @Insert
    suspend fun insertBug(bug: RBug)

    @Update  // Marks this function as an update operation
    suspend fun updateBug(bug: RBug)

    @Delete  // Marks this function as a delete operation
    suspend fun deleteBug(bug: RBug)


    // Updates the bug if one with the same ID already exists, otherwise inserts it
    @Transaction
    suspend fun upsertBug(bug: RBug) {
        // firstOrNull takes one emission and stops collecting; the transaction keeps the existence
        // check and the write together.
        val existingBug = getBugById(bug.bugId).firstOrNull()
        if (existingBug != null) {
            updateBug(bug)
        } else {
            insertBug(bug)
        }
    }
}
