/*
 * Checks that the paywall's limited path lets a free user identify exactly RemoteModel.freeCount
 * times. The test opens at the paywall and leaves it once. It then repeats IdentifyFlow's detect,
 * continue, gallery, pick and await steps against the server that ServerRule started, going back
 * to the tabs after each pass. Finally it reads the stored usage counter and checks that one more
 * attempt leaves the user on the tabs with no media sheet showing.
 */
package com.example.bugid.ui.identify

import android.graphics.Color
import com.belmedor.insectid.AppDriver
import com.belmedor.insectid.R
import com.example.basemvvm.data.datastore.firebase.RemoteModel
import com.example.bugid.ui.identify.IdentifyFlow.awaitResult
import com.example.bugid.ui.identify.IdentifyFlow.openAtPaywall
import com.example.bugid.ui.identify.IdentifyFlow.pickPhoto
import com.example.bugid.ui.identify.IdentifyFlow.tap
import com.example.bugid.ui.identify.IdentifyFlow.tapSheet
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** A free user identifies through the paywall's "continue with ads" until the free uses are spent. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FreeUseLimitTest {
    /**
     * Starts the identification server before each test and stops it after, with the fake billing
     * store emptied so the user stays free.
     */
    @get:Rule
    val server = ServerRule()

    @Test
    fun continueWithAdsStopsOpeningThePickerOnceTheFreeUsesAreSpent() {
        val activity = openAtPaywall()
        // This first tap only leaves the paywall met on opening. Each loop pass then makes one
        // counted identification, which is why the counter below equals freeCount.
        tap(activity, R.id.btnContinueLimited)
        repeat(RemoteModel.freeCount) {
            tap(activity, R.id.btnDetect)
            tap(activity, R.id.btnContinueLimited)
            tapSheet(R.id.btnGallery)
            // A red photo, which the server answers with the seven-spot ladybird awaited next.
            pickPhoto(activity, Color.rgb(200, 30, 30))
            awaitResult(activity, "Coccinella septempunctata")
            // Back leaves the result screen, so the next pass starts again from the tabs' detect
            // button.
            activity.onBackPressed()
            AppDriver.run(500)
        }
        // The counter, read straight from user preferences, must equal the number of completed
        // identifications.
        assertEquals(RemoteModel.freeCount, runBlocking { activity.userPreferences.freeUsageCountFlow.first() })

        tap(activity, R.id.btnDetect)
        tap(activity, R.id.btnContinueLimited)
        assertEquals("tabbarFragment", AppDriver.destination(activity))
        // The latest dialog is the media sheet from the last pass; it must not be showing again
        // once the free uses are spent.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
