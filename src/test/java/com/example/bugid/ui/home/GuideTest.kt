/*
 * Checks Home's guide, built from raw/post.json. The six category titles must all become visible.
 * The first card of the first category must open a detail screen with the same title, a non-empty
 * list and an image that finishes loading. A second test reads the guide flow directly and checks
 * that an exception thrown by its collector comes back as the same exception.
 */
package com.example.bugid.ui.home

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belmedor.insectid.AppDriver
import com.belmedor.insectid.R
import com.example.bugid.ui.iap.AppStart
import com.example.bugid.ui.iap.FreshInstall
import com.example.bugid.utils.AssetHelper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's guide: the six categories of raw/post.json, and an article opened from one of them. */
@RunWith(RobolectricTestRunner::class)
class GuideTest {
    @get:Rule
    val install = FreshInstall()

    @Test
    fun homeListsTheCategoriesAndOpensAnArticle() {
        val activity = AppStart.openTabs()
        AppStart.closeInvite(activity)
        // Titles are looked up by name, title_post_cate_1 to title_post_cate_6, so a missing
        // string fails the lookup at once.
        val categories = (1..6).map { activity.getString(activity.resources.getIdentifier("title_post_cate_$it", "string", activity.packageName)) }
        assertTrue(AppDriver.runUntil { AppDriver.visibleTexts(activity.window.decorView).containsAll(categories) })
        // Takes the first card of the first category row; its title is read before the tap.
        val row = activity.findViewById<RecyclerView>(R.id.recycler_view_guide).getChildAt(0)
        val card = row.findViewById<RecyclerView>(R.id.recycler_view_commom).getChildAt(0)
        val title = card.findViewById<TextView>(R.id.title_text).text.toString()
        card.findViewById<android.view.View>(R.id.containerView).performClick()
        AppStart.await(activity, "detailGuideFragment")
        assertEquals(title, activity.findViewById<TextView>(R.id.textTitle).text.toString())
        assertTrue(activity.findViewById<RecyclerView>(R.id.rcView).adapter!!.itemCount > 0)
        // The carousel image loads later than the screen, so the test waits for a drawable.
        assertTrue(AppDriver.runUntil { activity.findViewById<ImageView>(R.id.carousel_image_view).drawable != null })
    }

    @Test
    fun aGuideCollectorThatFailsGetsItsOwnException() {
        val guides = AssetHelper(ApplicationProvider.getApplicationContext()).parseJsonFromRaw(R.raw.post)
        // The collector's own exception type must come back, not one wrapped by the flow.
        assertThrows(UnsupportedOperationException::class.java) {
            runBlocking { guides.collect { throw UnsupportedOperationException("collector failed") } }
        }
    }
}
