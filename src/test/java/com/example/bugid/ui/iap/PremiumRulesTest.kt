/*
 * Checks that a purchase makes the user premium and that premium lasts. After buying from the
 * start invite, the stored premium flag turns on. The home banner goes away, and the camera button
 * opens the media sheet straight away, in this open and the next. Without a purchase, continue
 * stays on the paywall, the banner shows, the camera button leads to the paywall, and the invite
 * returns on the next open.
 */
package com.example.bugid.ui.iap

import android.view.View
import com.android.billingclient.api.FakeBillingStore
import com.belmedor.insectid.AppDriver
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Premium comes from a purchase of any one product and lasts; without one the user stays free. */
@RunWith(RobolectricTestRunner::class)
class PremiumRulesTest {
    @get:Rule
    val install = FreshInstall()

    /**
     * The home banner's visibility, shown only to free users.
     */
    private fun banner(activity: MainActivity) = activity.findViewById<View>(R.id.home_iap_banner).visibility

    @Test
    fun aPurchaseMakesThePremiumGatesOpenAndLastsIntoTheNextOpen() {
        val activity = AppStart.openTabs()
        AppStart.await(activity, "iapNewFragment")
        FakeBillingStore.setPendingPurchaseForTest("iap_premium_yearly") // the plan selected at first
        activity.findViewById<View>(R.id.continue_button).performClick()
        AppStart.await(activity, "tabbarFragment")
        // The flag is saved asynchronously, so the test waits for it.
        assertTrue(AppDriver.runUntil { runBlocking { activity.userPreferences.isPremiumUserFlow.first() } })
        assertEquals(View.GONE, banner(activity))
        activity.findViewById<View>(R.id.fab).performClick()
        assertTrue(AppDriver.runUntil { AppStart.mediaSheetShown() })
        ShadowDialog.getLatestDialog().dismiss()
        // Ends this open so the next launch reads the stored premium state from the same
        // DataStore.
        AppStart.close()
        val later = AppStart.launch()
        AppStart.await(later, "tabbarFragment")
        // Three seconds with no paywall appearing show that the invite is skipped for a premium
        // user.
        AppDriver.run(3000)
        assertEquals("tabbarFragment", AppDriver.destination(later))
        assertEquals(View.GONE, banner(later))
        later.findViewById<View>(R.id.fab).performClick()
        assertTrue(AppDriver.runUntil { AppStart.mediaSheetShown() })
    }

    @Test
    fun withoutAPurchaseTheUserStaysFree() {
        val activity = AppStart.openTabs()
        AppStart.await(activity, "iapNewFragment")
        // With no pending purchase the flow does not complete, so the paywall stays.
        activity.findViewById<View>(R.id.continue_button).performClick()
        AppDriver.run(500)
        assertEquals("iapNewFragment", AppDriver.destination(activity))
        assertFalse(activity.hasPremiumAccess())
        AppStart.closeInvite(activity)
        assertEquals(View.VISIBLE, banner(activity))
        activity.findViewById<View>(R.id.fab).performClick()
        AppStart.await(activity, "iapNewFragment")
        AppStart.close()
        AppStart.closeInvite(AppStart.launch()) // the invite again on the next open
    }
}
