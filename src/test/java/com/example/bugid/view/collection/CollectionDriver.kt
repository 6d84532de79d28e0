/*
 * Helpers for Collection tab tests. openCollectionTab runs the caller's block on the newly opened
 * activity before waiting for the paywall, so seeded data is in the repository as the tabs load.
 * It then leaves the paywall by its limited button and selects the Collection item. bug,
 * collection and store build and persist entities through the activity's repository.
 */
package com.example.bugid.view.collection

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belmedor.insectid.AppDriver
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import com.example.bugid.data.model.Bug
import com.example.bugid.data.model.BugCollection
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torterel.fishid.data.local.entities.BugCollectionCrossRef
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** Opens the app on the Collection tab (past the free user's paywall) and stores bugs the way the app does. */
object CollectionDriver {
    fun openCollectionTab(store: (MainActivity) -> Unit = {}): MainActivity {
        val activity = AppDriver.laterOpen()
        store(activity)
        assertTrue(AppDriver.runUntil { AppDriver.destination(activity) == "iapNewFragment" })
        activity.findViewById<View>(R.id.btnContinueLimited).performClick()
        await<BottomNavigationView>(activity, R.id.bottomNavigationView).selectedItemId = R.id.collection
        AppDriver.run(500)
        return activity
    }

    /**
     * An ageMinutes of 2 gives a createAt of now minus 120000 ms; the Long literal makes the
     * product Long, so large ages do not overflow Int.
     */
    fun bug(name: String, ageMinutes: Int) = Bug(name = name, family = "$name family", createAt = Date(System.currentTimeMillis() - ageMinutes * 60_000L),
        images = listOf("file:///none/$name.png"), metadata = Bug.Metadata(harmful = "No", size = "5 mm", genus = "G"))

    fun collection(name: String) = BugCollection(Date(), name)

    /** Saves a bug into a collection as IdentifyViewModel.addBugToSnapHistory does (collectionId "snap_history" for the history). */
    fun store(activity: MainActivity, collectionId: String, vararg bugs: Bug) = runBlocking {
        // Each bug is upserted first and then linked to the collection by a cross-ref row;
        // runBlocking makes both finish before the caller continues.
        bugs.forEach { activity.repo.upsertBug(it); activity.repo.insertBugCollectionCrossRef(BugCollectionCrossRef(collectionId, it.id)) }
    }

    /** The view once the screen that holds it is shown. */
    fun <T : View> await(activity: MainActivity, id: Int): T {
        // findViewById can return null before the screen is inflated, so the wait treats null as
        // not shown.
        assertTrue(AppDriver.runUntil { activity.findViewById<View>(id)?.isShown == true })
        return activity.findViewById(id)
    }

    /**
     * Only the children currently laid out, so rows that are off screen are not included.
     */
    fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()
}
