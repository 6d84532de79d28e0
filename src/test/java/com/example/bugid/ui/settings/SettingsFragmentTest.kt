/*
 * Checks the intent each Settings row starts on a fresh install. The test closes the tabs' paywall
 * invite and opens Settings from Home. The local tap helper waits, clicks and returns the next
 * activity started; it checks share, feedback and the two policy links. Rate is checked twice:
 * first it opens a market link, then, once only a browser can handle the web page, it falls back
 * to the store's web page. Last, the upgrade banner leads back to the paywall.
 */
package com.example.bugid.ui.settings

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import com.belmedor.insectid.AppDriver
import com.belmedor.insectid.R
import com.example.bugid.ui.iap.AppStart
import com.example.bugid.ui.iap.FreshInstall
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Settings from Home: share, feedback, rate (store, then web), policy links, the upgrade banner. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    @get:Rule
    val install = FreshInstall()

    @Test
    fun eachRowOpensWhatItNames() {
        val activity = AppStart.openTabs()
        AppStart.closeInvite(activity)
        activity.findViewById<View>(R.id.icon_setting).performClick()
        AppStart.await(activity, "settingsFragment")
        // Returns null when the click started nothing; each call takes one started intent off the
        // queue.
        fun tap(id: Int): Intent? {
            AppDriver.run(300)
            activity.findViewById<View>(id).performClick()
            AppDriver.run(100)
            return shadowOf(activity).nextStartedActivity
        }
        // Share and feedback wrap their real intent in EXTRA_INTENT.
        fun Intent.inner() = getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val share = tap(R.id.shareapp)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(activity.getString(R.string.download_app_message), share.inner().getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("mailto", tap(R.id.sendfb)!!.inner().data!!.scheme)
        assertEquals("https://policies.example/privacy-policy", tap(R.id.privacy)!!.dataString)
        assertEquals("https://policies.example/terms-of-use", tap(R.id.termcondi)!!.dataString)
        fun rate(): Intent? {
            tap(R.id.rateus)
            // Rate first shows a dialog, and its positive button starts the rating intent.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            AppDriver.run(100)
            return shadowOf(activity).nextStartedActivity
        }
        assertEquals("market", rate()!!.data!!.scheme)
        val web = "https://play.google.com/store/apps/details?id=${activity.packageName}&reviewId=0"
        // Only the web URL resolves to an activity, so with checking turned on, the market intent
        // has nothing to handle it.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        shadowOf(activity.application).checkActivities(true) // no store app now
        assertEquals(web, rate()!!.dataString)
        tap(R.id.home_iap_banner)
        AppStart.await(activity, "iapNewFragment")
    }
}
