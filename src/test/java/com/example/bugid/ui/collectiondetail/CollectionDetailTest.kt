/*
 * Opens a stored collection and checks its detail screen. openGarden stores a Garden collection
 * holding Ant and Bee before launch and opens it from the Collection tab. The bugs must be listed
 * with Bee first, and deleting one through the row's more dialog must remove it. Opening a bug
 * shows its stored detail, where a section's more button shows and hides its card with a blur in
 * its place.
 */
package com.example.bugid.ui.collectiondetail

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.FakeBillingStore
import com.belmedor.insectid.AppDriver
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import com.example.bugid.view.collection.CollectionDriver
import com.example.bugid.view.collection.CollectionDriver.await
import com.example.bugid.view.collection.CollectionDriver.dialog
import com.example.bugid.view.collection.CollectionDriver.rows
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opening a collection: its bugs newest first, removing one, and a stored bug's detail. */
@RunWith(RobolectricTestRunner::class)
class CollectionDetailTest {
    /**
     * Clears the billing store so each test starts with no purchase.
     */
    @Before
    fun reset() = FakeBillingStore.resetForTest()

    /**
     * Returns the activity and the collection's bug list. The collection and its bugs are stored
     * in the setup block, before the tab reads them.
     */
    private fun openGarden(): Pair<MainActivity, RecyclerView> {
        val garden = CollectionDriver.collection("Garden")
        val activity = CollectionDriver.openCollectionTab {
            runBlocking { it.repo.insertCollection(garden) }
            // The numbers given to CollectionDriver.bug make Bee the newer of the two, as the
            // expected order Bee, Ant shows.
            CollectionDriver.store(it, garden.id, CollectionDriver.bug("Ant", 60), CollectionDriver.bug("Bee", 1))
        }
        val collections = activity.findViewById<RecyclerView>(R.id.rcView)
        // Waits for the one Garden row before tapping it.
        assertTrue(AppDriver.runUntil { collections.childCount == 1 })
        rows(collections)[0].findViewById<View>(R.id.contentItem).performClick()
        return activity to await(activity, R.id.recyclerView)
    }

    /**
     * Titles of the rows in the order they are shown.
     */
    private fun titles(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.tvTitle).text.toString() }

    @Test
    fun showsItsBugsNewestFirstAndRemovesOne() {
        val (activity, list) = openGarden()
        assertTrue(AppDriver.runUntil { titles(list) == listOf("Bee", "Ant") })
        assertEquals("Garden", activity.findViewById<TextView>(R.id.tvTitle).text)
        // The more button on the first row, Bee, opens a dialog whose delete removes that bug.
        rows(list)[0].findViewById<View>(R.id.btnMore).performClick()
        dialog().findViewById<View>(R.id.btnDelete).performClick()
        assertTrue(AppDriver.runUntil { titles(list) == listOf("Ant") })
    }

    @Test
    fun aBugOpensItsStoredDetailWhoseSectionsOpenAndClose() {
        val (activity, list) = openGarden()
        assertTrue(AppDriver.runUntil { titles(list) == listOf("Bee", "Ant") })
        // The second row is Ant, since the list is newest first.
        rows(list)[1].findViewById<View>(R.id.containerView).performClick()
        assertEquals("Ant", await<TextView>(activity, R.id.bug_name).text)
        // The collection's view is gone meanwhile, and its observers with it.
        assertFalse(ViewModelProvider(activity)[CollectionDetailViewModel::class.java].bugsLiveData.hasObservers())
        // A stored bug's detail hides the edit button.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.editResultBtn).visibility)
        val card = activity.findViewById<View>(R.id.detail_characteristics)
        val blur = activity.findViewById<View>(R.id.blur_characteristics_view)
        val more = activity.findViewById<View>(R.id.characteristicsMoreview)
        // The starting state is recorded so the check holds either way: each tap must flip the
        // card, and two taps restore it.
        val shownAtFirst = card.isShown
        more.performClick()
        assertEquals(!shownAtFirst, card.isShown)
        // Lets the first toggle finish before the second tap.
        AppDriver.run(300)
        more.performClick()
        assertEquals(shownAtFirst, card.isShown)
        // The blur is shown exactly when the card is hidden.
        assertEquals(!card.isShown, blur.isShown)
    }
}
