/*
 * Tests the old paywall, chosen by setting RemoteModel.checkiap to false once the remote defaults
 * are in. The start invite is closed, and the camera button then reopens the paywall. Checks cover
 * the store prices, the plan highlight, the terms and policy links, and a purchase that is
 * cancelled or completed. They also cover continuing with ads, which runs the pending action of
 * opening the media sheet.
 */
package com.example.bugid.ui.iap

import android.content.Intent
import android.view.View
import com.android.billingclient.api.FakeBillingStore
import com.belmedor.insectid.AppDriver
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import com.example.basemvvm.data.datastore.firebase.RemoteModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The old paywall (RemoteModel.checkiap false): store prices, plan choice, purchase, continue with ads. */
@RunWith(RobolectricTestRunner::class)
class IapFragmentTest {
    /**
     * Gives each test no purchases and a new DataStore.
     */
    @get:Rule
    val install = FreshInstall()

    /**
     * The drawable resource the view's background was created from, which shows whether a plan is
     * highlighted.
     */
    private fun View.bgRes() = shadowOf(background).createdFromResId

    private fun openOldPaywallFromIdentify(): MainActivity {
        // Set in the remote block so the fetched defaults do not overwrite it.
        val activity = AppStart.openTabs { RemoteModel.checkiap = false }
        // With the old paywall, the start invite is iapFragment too.
        AppStart.closeInvite(activity, "iapFragment")
        activity.findViewById<View>(R.id.fab).performClick()
        AppStart.await(activity, "iapFragment")
        return activity
    }

    @Test
    fun showsStorePricesChoosesAPlanAndOpensTheLinks() {
        val activity = openOldPaywallFromIdentify()
        assertTrue(AppDriver.runUntil { AppDriver.visibleTexts(activity.window.decorView).containsAll(listOf("$4.99", "$12.99", "$49.99")) })
        val month = activity.findViewById<View>(R.id.month_layout)
        val year = activity.findViewById<View>(R.id.year_layout)
        // The yearly plan is selected when the paywall opens.
        assertEquals(R.drawable.bg_sub_outline_selected, year.bgRes())
        month.performClick()
        AppDriver.run(100)
        assertEquals(R.drawable.bg_sub_outline_selected, month.bgRes())
        assertEquals(R.drawable.bg_sub_outline_unselected, year.bgRes())
        activity.findViewById<View>(R.id.term_of_use).performClick()
        // Each link must start an ACTION_VIEW intent for its page.
        shadowOf(activity).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://app.example/terms-of-use", it.dataString) }
        activity.findViewById<View>(R.id.policy).performClick()
        assertEquals("https://app.example/privacy-policy", shadowOf(activity).nextStartedActivity.dataString)
        activity.findViewById<View>(R.id.btn_continue).performClick() // unpaid: the purchase flow is cancelled
        AppDriver.run(500)
        assertEquals("iapFragment", AppDriver.destination(activity))
        // The cancelled purchase leaves premium false.
        assertFalse(activity.premiumStatusLiveData.value!!)
    }

    @Test
    fun buyingTheChosenPlanClosesThePaywallAndRunsThePendingAction() {
        val activity = openOldPaywallFromIdentify()
        activity.findViewById<View>(R.id.month_layout).performClick()
        // A pending purchase for the monthly product lets the purchase flow complete for the
        // selected plan.
        FakeBillingStore.setPendingPurchaseForTest("iap_premium_monthly")
        activity.findViewById<View>(R.id.btn_continue).performClick()
        AppStart.await(activity, "tabbarFragment")
        assertTrue(activity.hasPremiumAccess())
        // After buying, the action that opened the paywall runs, showing the media sheet.
        assertTrue(AppStart.mediaSheetShown())
    }

    @Test
    fun continueWithAdsWhileFreeUsesLastShowsTheAdThenContinues() {
        val activity = openOldPaywallFromIdentify()
        // Continuing with ads needs the adHelper set up at start.
        assertNotNull(activity.adHelper)
        activity.findViewById<View>(R.id.btnContinueLimited).performClick()
        AppStart.await(activity, "tabbarFragment")
        assertTrue(AppStart.mediaSheetShown())
        assertFalse(activity.hasPremiumAccess())
    }
}
