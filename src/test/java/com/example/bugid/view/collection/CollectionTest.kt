/*
 * Exercises the Collection tab through CollectionDriver, with an empty fake billing store so each
 * test starts as a free user who passes the paywall. Tests seed collections or bugs through
 * openCollectionTab's block or the repository. They act on the empty-state button, the add button
 * and each row's more dialog, then wait for the list's titles to match, because the list updates
 * asynchronously from the repository. Titles are read only from laid-out rows.
 */
package com.example.bugid.view.collection

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.FakeBillingStore
import com.belmedor.insectid.AppDriver
import com.belmedor.insectid.R
import com.example.bugid.view.collection.CollectionDriver.dialog
import com.example.bugid.view.collection.CollectionDriver.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking

/** The Collection tab: creating, renaming and deleting the user's collections. */
@RunWith(RobolectricTestRunner::class)
class CollectionTest {
    /**
     * Emptying the store keeps the user free, so openCollectionTab meets the paywall it waits for.
     */
    @Before
    fun reset() = FakeBillingStore.resetForTest()

    /**
     * The titles of the laid-out rows, in child order.
     */
    private fun titles(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.tvTitle).text.toString() }

    @Test
    fun createsCollectionFromTheEmptyStateAndRejectsAnEmptyName() {
        val activity = CollectionDriver.openCollectionTab()
        val list = activity.findViewById<RecyclerView>(R.id.rcView)
        // With no collections, the empty state's button opens the create dialog.
        activity.findViewById<View>(R.id.btnAddYourBug).performClick()
        AppDriver.run(300)
        dialog().findViewById<EditText>(R.id.edtCollectionName).setText("Garden")
        dialog().findViewById<View>(R.id.btnCreate).performClick()
        assertTrue(AppDriver.runUntil { titles(list) == listOf("Garden") })
        // Once a collection exists, the add button is shown for further ones.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.addCollectionBtn).visibility)

        activity.findViewById<View>(R.id.addCollectionBtn).performClick()
        AppDriver.run(300)
        // Create with the name left empty shows a toast and keeps the dialog open.
        dialog().findViewById<View>(R.id.btnCreate).performClick()
        assertEquals("Please enter collection name", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog().isShowing)
    }

    @Test
    fun renamesAndDeletesACollectionFromItsMoreDialog() {
        val activity = CollectionDriver.openCollectionTab { runBlocking { it.repo.insertCollection(CollectionDriver.collection("Garden")) } }
        val list = activity.findViewById<RecyclerView>(R.id.rcView)
        assertTrue(AppDriver.runUntil { titles(list) == listOf("Garden") })
        rows(list)[0].findViewById<View>(R.id.btnMore).performClick()
        // The more dialog gives way to a rename dialog, and dialog() returns whichever was shown
        // last.
        dialog().findViewById<View>(R.id.btnChangeName).performClick()
        dialog().findViewById<EditText>(R.id.edtChangeName).setText("Meadow")
        dialog().findViewById<View>(R.id.btnChange).performClick()
        assertTrue(AppDriver.runUntil { titles(list) == listOf("Meadow") })

        rows(list)[0].findViewById<View>(R.id.btnMore).performClick()
        dialog().findViewById<View>(R.id.btnDelete).performClick()
        // Deleting the only collection brings the empty state back.
        assertTrue(AppDriver.runUntil { titles(list).isEmpty() })
        assertTrue(activity.findViewById<View>(R.id.btnAddYourBug).isShown)
    }

    @Test
    fun aCollectionCountsTheBugsStoredAfterTheTabOpened() {
        val garden = CollectionDriver.collection("Garden")
        val activity = CollectionDriver.openCollectionTab { runBlocking { it.repo.insertCollection(garden) } }
        val list = activity.findViewById<RecyclerView>(R.id.rcView)
        assertTrue(AppDriver.runUntil { titles(list) == listOf("Garden") })
        // The bug is stored after the list first showed, so the count must update from the
        // repository rather than only when the tab opens.
        CollectionDriver.store(activity, garden.id, CollectionDriver.bug("Ant", 1))
        runBlocking { activity.repo.insertCollection(CollectionDriver.collection("Meadow")) }
        // The expected text is the app's own count string, formatted with 1 and an empty second
        // argument.
        val oneBug = activity.getString(R.string.collection_items_count, 1, "")
        assertTrue(AppDriver.runUntil {
            rows(list).any { it.findViewById<TextView>(R.id.tvTitle).text == "Garden" && it.findViewById<TextView>(R.id.tvDesc).text == oneBug }
        })
    }

    @Test
    fun snapHistoryIsNeverListedAmongTheCollections() {
        // A bug stored under snap_history creates the history entry without any user collection.
        val activity = CollectionDriver.openCollectionTab { CollectionDriver.store(it, "snap_history", CollectionDriver.bug("Ant", 1)) }
        val list = activity.findViewById<RecyclerView>(R.id.rcView)
        // The history area is shown while the collections list stays in its empty state.
        assertTrue(AppDriver.runUntil { activity.findViewById<View>(R.id.containerViewHistory).isShown })
        assertTrue(AppDriver.runUntil { activity.findViewById<View>(R.id.btnAddYourBug).isShown })
        // The list has no rows, so snap_history never appears among the titles.
        assertEquals(emptyList<String>(), titles(list))
    }
}
