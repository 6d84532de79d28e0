/*
 * Drives the paywall that the tabs show on a fresh install, under Robolectric. Each test opens the
 * tabs through AppStart, waits for the iapNewFragment destination, and then acts on the fragment's
 * binding. AppDriver runs the looper after each action so clicks, price loading and the slideshow
 * timer take effect. The first test checks the store prices, how plan selection changes the card
 * backgrounds, the two link intents and a weekly purchase; the second checks the slideshow after
 * the view is rebuilt.
 */
package com.example.bugid.ui.iapnew

import android.content.Intent
import android.view.View
import com.android.billingclient.api.FakeBillingStore
import com.belmedor.insectid.AppDriver
import com.belmedor.insectid.R
import com.example.bugid.ui.iap.AppStart
import com.example.bugid.ui.iap.FreshInstall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The new paywall, as the tabs' invite: store prices, plan choice, links, purchase. */
@RunWith(RobolectricTestRunner::class)
class IapNewFragmentTest {
    @get:Rule
    val install = FreshInstall()

    /**
     * The resource id the view's background drawable was created from, read through Robolectric's
     * shadow, so selection state is compared by drawable resource rather than by pixels.
     */
    private fun View.bgRes() = shadowOf(background).createdFromResId

    @Test
    fun showsStorePricesAndBuysTheChosenPlan() {
        val activity = AppStart.openTabs()
        AppStart.await(activity, "iapNewFragment")
        // Waits until all three store prices appear among the window's visible texts; if they
        // never do, runUntil returns false and the assert fails.
        assertTrue(AppDriver.runUntil { AppDriver.visibleTexts(activity.window.decorView).containsAll(listOf("$4.99", "$12.99", "$49.99")) })
        val binding = (AppStart.screen(activity) as IapNewFragment).binding
        binding.weekpackage.performClick()
        AppDriver.run(100)
        // Choosing weekly moves the selected border onto the weekly card and leaves the yearly
        // card on its white yearly background.
        assertEquals(R.drawable.rounded_border_iap_package_selected, binding.weekpackage.bgRes())
        assertEquals(R.drawable.rounded_border_iap_package_yearly_bg_white, binding.yearpackage.bgRes())
        binding.termservice.performClick()
        shadowOf(activity).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://app.example/terms-of-use", it.dataString) }
        binding.policy.performClick()
        assertEquals("https://app.example/privacy-policy", shadowOf(activity).nextStartedActivity.dataString)
        // The fake store must hold the pending purchase before continue is tapped, because the
        // click starts the purchase that reads it.
        FakeBillingStore.setPendingPurchaseForTest("iap_premium_weekly")
        binding.continueButton.performClick()
        AppStart.await(activity, "tabbarFragment")
        assertTrue(activity.hasPremiumAccess())
    }

    @Test
    fun aRecreatedViewKeepsOneSlideshowGoing() {
        val activity = AppStart.openTabs()
        AppStart.await(activity, "iapNewFragment")
        val paywall = AppStart.screen(activity) as IapNewFragment
        // Detach then attach destroys and rebuilds the fragment's view on the same instance. If
        // the old view's slideshow kept running beside the new one, the pager would move two steps
        // in one delay, not one.
        paywall.parentFragmentManager.beginTransaction().detach(paywall).commitNow()
        paywall.parentFragmentManager.beginTransaction().attach(paywall).commitNow()
        val first = paywall.binding.viewPager.currentItem
        AppDriver.run(4100) // one slide's delay
        assertEquals(first + 1, paywall.binding.viewPager.currentItem)
    }
}
