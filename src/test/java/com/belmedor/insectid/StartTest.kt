/*
 * Checks the app's start under Robolectric. A first launch shows the splash with a moving progress
 * bar and a loading label, then onboarding, then the tabs. A later open, prepared by
 * AppDriver.laterOpen, reaches the tabs and then a free user's paywall. Two more checks cover the
 * start with no network, where the ads must still be set up, and back on the tabs, which must
 * finish the activity. Waits use AppDriver.runUntil wherever the timing depends on the app rather
 * than on a fixed delay.
 */
package com.belmedor.insectid

import android.content.Context
import android.net.ConnectivityManager
import android.widget.ProgressBar
import androidx.test.core.app.ApplicationProvider
import android.widget.TextView
import com.android.billingclient.api.FakeBillingStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: splash, then onboarding on the first open or the tabs (and a free user's paywall) later. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Clears the billing store before each test, so one test's purchase never reaches another.
     */
    @Before
    fun reset() = FakeBillingStore.resetForTest()

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun firstOpenGoesFromSplashThroughOnboardingToTabs() {
        val activity = launch()
        assertEquals("splashFragment", AppDriver.destination(activity))
        // After 800 ms the splash has started, so the bar is past zero and the label is one of the
        // six loading steps.
        AppDriver.run(800)
        assertTrue(activity.findViewById<ProgressBar>(R.id.progressBar).progress > 0)
        val labels = listOf(R.string.loading_preparing, R.string.loading_getting_data, R.string.loading_initializing,
            R.string.loading_processing, R.string.loading_completing, R.string.loading_completed).map(activity::getString)
        assertTrue(activity.findViewById<TextView>(R.id.tvLoading).text.toString() in labels)
        assertTrue(AppDriver.runUntil { AppDriver.destination(activity) == "onboardingFragment" })
        // Four taps on continue, 500 ms apart, step through the onboarding pages before the tabs
        // are expected.
        repeat(4) {
            activity.findViewById<TextView>(R.id.continue_button).performClick()
            AppDriver.run(500)
        }
        assertTrue(AppDriver.runUntil { AppDriver.destination(activity) == "tabbarFragment" })
    }

    @Test
    fun laterOpenGoesToTabsWhereAFreeUserMeetsThePaywall() {
        val activity = AppDriver.laterOpen()
        assertTrue(AppDriver.runUntil { AppDriver.destination(activity) == "tabbarFragment" })
        assertTrue(AppDriver.runUntil { AppDriver.destination(activity) == "iapNewFragment" })
    }

    @Test
    fun withoutANetworkTheFailedConsentStillSetsUpTheAds() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        // With no active network the consent request fails, and the activity must still create its
        // adHelper.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = launch()
        AppDriver.run(500)
        assertNotNull(activity.adHelper)
    }

    @Test
    fun backOnTheTabsFinishesTheApp() {
        val activity = AppDriver.laterOpen()
        assertTrue(AppDriver.runUntil { AppDriver.destination(activity) == "tabbarFragment" })
        // On the tabs, back leaves the app instead of going to an earlier screen.
        activity.onBackPressed()
        AppDriver.run(200)
        assertTrue(activity.isFinishing)
    }
}
