/*
 * Starts the app for UI tests and waits on its screens. FreshInstall calls freshInstall before and
 * after each test, which clears purchases and makes the DataStore open anew. launch remembers the
 * activity's controller so close can end it later, and it waits for the remote defaults before
 * running the caller's block. await treats a destination as up only when the nav graph, the
 * primary fragment's class name and its resumed state all agree.
 */
package com.example.bugid.ui.iap

import android.view.View
import androidx.fragment.app.Fragment
import com.android.billingclient.api.FakeBillingStore
import com.belmedor.insectid.AppDriver
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import com.example.basemvvm.data.datastore.firebase.RemoteModel
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** A fresh install before each test, and one left behind for the next test class. */
class FreshInstall : ExternalResource() {
    /**
     * Runs before each test and again after, so the next test class also starts clean.
     */
    override fun before() = AppStart.freshInstall()
    override fun after() = AppStart.freshInstall()
}

/** Starting the app for the paywall, settings, guide, onboarding and camera tests. */
object AppStart {
    /**
     * A fresh install: nothing bought, and the app's DataStore opened anew in this test's files. Its
     * preferencesDataStore delegate keeps one store per class loader, which Robolectric shares
     * between tests, so without this the open count and flags of earlier tests would carry over.
     */
    fun freshInstall() {
        FakeBillingStore.resetForTest()
        // Reads the static field that holds the DataStore delegate from the top-level DataStoreKt
        // class, then nulls the delegate's INSTANCE so the next access builds a new store.
        val delegate = Class.forName("com.example.basemvvm.data.datastore.DataStoreKt")
            .getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    }

    /**
     * The controller of the last launch, used only by close.
     */
    private var opened: ActivityController<MainActivity>? = null

    /** Launches MainActivity; [remote] runs once RemoteHelper.fetch() has set its defaults. */
    fun launch(remote: () -> Unit = {}): MainActivity {
        // Set to zero so the wait below ends only when the remote fetch has set its defaults
        // again, and so the block runs after those defaults rather than being overwritten by them.
        RemoteModel.freeCount = 0
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened = it }.get()
        assertTrue(AppDriver.runUntil { RemoteModel.freeCount != 0 })
        remote()
        return activity
    }

    /** Closes the app opened last. */
    fun close() {
        // Pause, stop and destroy in lifecycle order; nothing happens if no app was launched.
        opened?.pause()?.stop()?.destroy()
    }

    /** A second open (the first went through onboarding): splash, then the tabs. */
    fun openTabs(remote: () -> Unit = {}): MainActivity {
        // Records the first open as done, so this launch skips onboarding.
        AppDriver.firstOpen()
        return launch(remote).also { await(it, "tabbarFragment") }
    }

    /** Waits for the free user's paywall invite and closes it. */
    fun closeInvite(activity: MainActivity, paywall: String = "iapNewFragment") {
        await(activity, paywall)
        activity.onBackPressed()
        // The camera button showing means the tabs are back in front.
        assertTrue(AppDriver.runUntil { activity.findViewById<View>(R.id.fab)?.isShown == true })
    }

    /** Whether the media sheet (camera or gallery) is showing. */
    fun mediaSheetShown() = ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.btnCamera) != null } == true

    /**
     * The nav host's primary fragment, or null before the nav host exists.
     */
    fun screen(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    /** Waits until the destination's screen is up: its fragment (class named as the id) resumed. */
    fun await(activity: MainActivity, destination: String) = assertTrue(destination, AppDriver.runUntil {
        // All three must hold; for example, "iapNewFragment" matches only a resumed
        // IapNewFragment, whose simple name starts with a lowercase letter once converted.
        val screen = screen(activity)
        AppDriver.destination(activity) == destination && screen?.isResumed == true &&
            screen.javaClass.simpleName.replaceFirstChar { it.lowercase() } == destination
    })
}
