/*
 * Saves a stored bug to a collection through the UI. Ant is put in the snap history and a Garden
 * collection is created before launch. From the history strip the bug's detail opens the
 * collection list, where a new Pond collection is made through its dialog. Tapping Garden marks
 * the bug as added, and tapping it again clears the mark. The repository must then hold Garden
 * with no bugs.
 */
package com.example.bugid.ui.collectionlistoption

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.FakeBillingStore
import com.belmedor.insectid.AppDriver
import com.belmedor.insectid.R
import com.example.bugid.view.collection.CollectionDriver
import com.example.bugid.view.collection.CollectionDriver.dialog
import com.example.bugid.view.collection.CollectionDriver.rows
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A stored bug's detail -> "add to collection" -> the collection list (which can create one): a tap toggles the bug in and out. */
@RunWith(RobolectricTestRunner::class)
class SaveToCollectionTest {
    /**
     * Clears the billing store so no purchase carries over between tests.
     */
    @Before
    fun reset() = FakeBillingStore.resetForTest()

    @Test
    fun tappingACollectionTwiceAddsTheBugThenLeavesItOut() {
        val ant = CollectionDriver.bug("Ant", 1)
        val garden = CollectionDriver.collection("Garden")
        val activity = CollectionDriver.openCollectionTab {
            CollectionDriver.store(it, "snap_history", ant)
            runBlocking { it.repo.insertCollection(garden) }
        }
        // The history strip's list sits inside containerViewHistory, so it is looked up there
        // rather than across the whole screen.
        val strip = activity.findViewById<View>(R.id.containerViewHistory).findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppDriver.runUntil { strip.childCount == 1 })
        strip.getChildAt(0).performClick()
        CollectionDriver.await<View>(activity, R.id.add_collection).performClick()
        val list = CollectionDriver.await<RecyclerView>(activity, R.id.collection_option_rv)
        assertTrue(AppDriver.runUntil { list.childCount == 1 })
        activity.findViewById<View>(R.id.add).performClick()
        dialog().findViewById<EditText>(R.id.edtCollectionName).setText("Pond")
        dialog().findViewById<View>(R.id.btnCreate).performClick()
        // The newly created Pond is listed above Garden.
        assertTrue(AppDriver.runUntil { rows(list).map { it.findViewById<TextView>(R.id.tvTitle).text.toString() } == listOf("Pond", "Garden") })
        // Reads Garden's added mark (row 1) afresh on each call, since the rows are rebound after
        // every tap.
        val added = { rows(list)[1].findViewById<View>(R.id.tvAdded).visibility }
        assertEquals(View.INVISIBLE, added())
        rows(list)[1].findViewById<View>(R.id.contentItem).performClick()
        assertTrue(AppDriver.runUntil { added() == View.VISIBLE })
        // Lets the first toggle be stored before the second tap.
        AppDriver.run(300)
        rows(list)[1].findViewById<View>(R.id.contentItem).performClick()
        assertTrue(AppDriver.runUntil { added() == View.INVISIBLE })
        AppDriver.run(300)
        // single() fails unless exactly one collection matches Garden's id, and that collection
        // must end with no bugs.
        assertTrue(runBlocking { activity.repo.findCollectionWith(garden.id).first().single().bugs.isEmpty() })
    }
}
