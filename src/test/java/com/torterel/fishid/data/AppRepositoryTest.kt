/*
 * Robolectric tests that build the app database and repository through DatabaseModule and check
 * what the repository keeps. A bug joined to a collection by a cross-reference row comes back with
 * its fields, and removing that link leaves the collection with no bugs. Inserting a collection
 * whose id is already stored throws, and the first row stays. createSnapHistoryCollection leaves
 * exactly one root collection.
 */
package com.torterel.fishid.data

import android.database.sqlite.SQLiteConstraintException
import androidx.test.core.app.ApplicationProvider
import com.belmedor.insectid.di.DatabaseModule
import com.example.basemvvm.roomplatform.repo.AppDatabase
import com.example.bugid.data.model.Bug
import com.example.bugid.data.model.BugCollection
import com.torterel.fishid.data.local.entities.BugCollectionCrossRef
import com.torterel.fishid.data.remote.model.repository.AppRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AppRepositoryTest {
    /**
     * These are fields, so JUnit builds a new database handle and repository for each test method,
     * and close() releases that handle after each test.
     */
    private val database: AppDatabase = DatabaseModule.provideAppDatabase(ApplicationProvider.getApplicationContext())
    private val repo = DatabaseModule.provideAppRepository(database)

    @After
    fun close() = database.close()

    @Test
    fun savesBugIntoCollectionAndReadsItBack() = runBlocking {
        val collection = BugCollection(Date(), "Garden")
        val bug = Bug(name = "Coccinella septempunctata", commonName = "Seven-spot ladybird", family = "Coccinellidae",
            wikiLink = "https://en.wikipedia.org/wiki/Coccinella_septempunctata", images = listOf("a.png", "b.png"),
            metadata = Bug.Metadata(harmful = "No"))
        repo.insertCollection(collection)
        repo.upsertBug(bug)
        // The bug and the collection are joined only through this BugCollectionCrossRef row, keyed
        // by collection.id and bug.id.
        repo.insertBugCollectionCrossRef(BugCollectionCrossRef(collection.id, bug.id))

        // first() takes the flow's current emission, and single() asserts that exactly one
        // collection matched the id.
        val stored = repo.findCollectionWith(collection.id).first().single()
        assertEquals("Garden", stored.collection.name)
        val storedBug = stored.bugs.single()
        assertEquals(bug.id, storedBug.bugId)
        assertEquals(listOf("a.png", "b.png"), storedBug.images)
        // createAt, the image list and the metadata's harmful value must all come back unchanged;
        // the stored bug exposes harmful as a field of its own.
        assertEquals(bug.createAt, storedBug.createAt)
        assertEquals("No", storedBug.harmful)

        // Only the link is removed, so single() below still finds the collection, now with an
        // empty bug list.
        repo.deleteBugFromCollection(collection.id, bug.id)
        assertTrue(repo.findCollectionWith(collection.id).first().single().bugs.isEmpty())
    }

    @Test
    fun aCollectionWhoseIdIsTakenIsRefusedAndTheStoredOneKept() = runBlocking {
        val garden = BugCollection(Date(), "Garden")
        repo.insertCollection(garden)
        // assertThrows takes a plain lambda, so the suspending call needs its own runBlocking.
        // copy keeps garden.id, so only the name differs from the stored row.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { repo.insertCollection(garden.copy(name = "Meadow")) } }
        // The flow may emit null, hence !!. A name of "Garden" shows that the first row survived
        // the refused insert.
        assertEquals("Garden", repo.getCollectionById(garden.id).first()!!.name)
    }

    @Test
    fun createSnapHistoryCollectionMakesItOnce() = runBlocking {
        // The call runs in a child coroutine on the same runBlocking thread. The test waits until
        // getCollections() emits a non-empty list, then cancels the job in case it is still
        // running.
        val job = launch { repo.createSnapHistoryCollection() }
        val snapHistory = repo.getCollections().first { it.isNotEmpty() }
        job.cancel()
        // A single id, snap_history, shows that the call created exactly one collection.
        assertEquals(listOf("snap_history"), snapHistory.map { it.id })
        assertTrue(snapHistory.single().isRoot)
    }
}
