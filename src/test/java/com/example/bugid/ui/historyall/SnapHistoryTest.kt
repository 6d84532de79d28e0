/*
 * Covers the snap history end to end. The Collection tab's strip stays hidden with no history and
 * appears once two bugs are stored while the app runs. "See all" lists them newest first. The more
 * dialog on a row deletes that bug or sends it to the collection list. Picking Garden there must
 * store the remaining bug in that collection, as read back from the repository.
 */
package com.example.bugid.ui.historyall

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.FakeBillingStore
import com.belmedor.insectid.AppDriver
import com.belmedor.insectid.R
import com.example.bugid.view.collection.CollectionDriver
import com.example.bugid.view.collection.CollectionDriver.await
import com.example.bugid.view.collection.CollectionDriver.dialog
import com.example.bugid.view.collection.CollectionDriver.rows
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The snap history: the Collection tab's strip, "See all", delete from it, add to a collection. */
@RunWith(RobolectricTestRunner::class)
class SnapHistoryTest {
    /**
     * Clears the billing store so no purchase carries over between tests.
     */
    @Before
    fun reset() = FakeBillingStore.resetForTest()

    @Test
    fun stripShowsOnceBugsAreStoredAndSeeAllListsDeletesAndAddsToCollection() {
        val garden = CollectionDriver.collection("Garden")
        val activity = CollectionDriver.openCollectionTab { runBlocking { it.repo.insertCollection(garden) } }
        val history = activity.findViewById<View>(R.id.containerViewHistory)
        // Gives the tab time to load before checking that an empty history keeps the strip hidden.
        AppDriver.run(500)
        assertFalse(history.isShown)
        // Stored after launch, so the strip must update from the stored data without a reopen.
        CollectionDriver.store(activity, "snap_history", CollectionDriver.bug("Ant", 60), CollectionDriver.bug("Bee", 1))
        assertTrue(AppDriver.runUntil { history.findViewById<RecyclerView>(R.id.recyclerView).childCount == 2 })

        activity.findViewById<View>(R.id.seeAllTextView).performClick()
        val list = await<RecyclerView>(activity, R.id.snap_history_rv)
        val titles = { rows(list).map { it.findViewById<TextView>(R.id.tvTitle).text.toString() } }
        assertTrue(AppDriver.runUntil { titles() == listOf("Bee", "Ant") })
        // Row 0 is Bee, the newer, so the delete leaves only Ant.
        rows(list)[0].findViewById<View>(R.id.btnMore).performClick()
        dialog().findViewById<View>(R.id.btnDelete).performClick()
        assertTrue(AppDriver.runUntil { titles() == listOf("Ant") })

        // Ant's more dialog opens the collection list, where Garden is the only row.
        rows(list)[0].findViewById<View>(R.id.btnMore).performClick()
        dialog().findViewById<View>(R.id.btnAddCollection).performClick()
        val collections = await<RecyclerView>(activity, R.id.collection_option_rv)
        assertTrue(AppDriver.runUntil { collections.childCount == 1 })
        rows(collections)[0].findViewById<View>(R.id.contentItem).performClick()
        // Reads the repository on every check until Garden holds exactly Ant.
        assertTrue(AppDriver.runUntil { runBlocking { activity.repo.findCollectionWith(garden.id).first() }.single().bugs.map { it.name } == listOf("Ant") })
    }
}
