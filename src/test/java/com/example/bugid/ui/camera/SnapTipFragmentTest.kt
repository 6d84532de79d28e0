/*
 * Walks from the tabs to the camera screen and into the snap tips, then back. A fresh install puts
 * the free user's paywall in the way twice. The first time is the invite at start, which is
 * closed. The second follows the camera button, where continuing with ads opens the media sheet
 * whose camera button reaches the camera.
 */
package com.example.bugid.ui.camera

import android.view.View
import com.belmedor.insectid.AppDriver
import com.belmedor.insectid.R
import com.example.bugid.ui.iap.AppStart
import com.example.bugid.ui.iap.FreshInstall
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Snap tips from the camera screen, and back to the camera. */
@RunWith(RobolectricTestRunner::class)
class SnapTipFragmentTest {
    /**
     * Gives each test no purchases and a new DataStore.
     */
    @get:Rule
    val install = FreshInstall()

    @Test
    fun snapTipsOpenFromTheCameraAndGoBack() {
        val activity = AppStart.openTabs()
        AppStart.closeInvite(activity)
        activity.findViewById<View>(R.id.fab).performClick()
        AppStart.await(activity, "iapNewFragment")
        // Continuing with ads shows the media sheet dialog instead of going straight to the
        // camera.
        activity.findViewById<View>(R.id.btnContinueLimited).performClick()
        assertTrue(AppDriver.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCamera).performClick()
        AppStart.await(activity, "cameraFragment")
        activity.findViewById<View>(R.id.snaptip).performClick()
        AppStart.await(activity, "snapTipFragment")
        // The tips screen is recognised by its title among the visible texts.
        assertTrue(AppDriver.visibleTexts(activity.window.decorView).contains(activity.getString(R.string.snap_tip_title)))
        (AppStart.screen(activity) as SnapTipFragment).binding.topNavBar.btnBack.performClick()
        AppStart.await(activity, "cameraFragment")
    }
}
