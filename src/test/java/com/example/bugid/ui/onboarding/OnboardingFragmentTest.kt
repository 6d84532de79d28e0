/*
 * Walks a fresh install through the new onboarding. After launch the test waits for
 * onboardingFragment, then on each of the four pages it runs the looper, checks the pager index
 * and the page's title string, and taps continue. The last tap shows the rating image and starts
 * the review request; once that completes, the app moves on to the tabs.
 */
package com.example.bugid.ui.onboarding

import android.view.View
import androidx.viewpager2.widget.ViewPager2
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

/** The new onboarding: four pages with their titles, then the Play review request, then the tabs. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFragmentTest {
    @get:Rule
    val install = FreshInstall()

    @Test
    fun fourPagesThenTheReviewThenTheTabs() {
        val activity = AppStart.launch()
        AppStart.await(activity, "onboardingFragment")
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        val titles = listOf(R.string.bottom_title_ob_1, R.string.mid_title_ob_2, R.string.mid_title_ob_3, R.string.top_title_help_us)
        titles.forEachIndexed { page, title ->
            AppDriver.run(300)
            assertEquals(page, pager.currentItem)
            assertTrue(AppDriver.visibleTexts(activity.window.decorView).contains(activity.getString(title)))
            activity.findViewById<View>(R.id.continue_button).performClick()
        }
        // After the fourth continue, the rating image is visible.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imagerate).visibility)
        AppStart.await(activity, "tabbarFragment") // the review task completed
    }
}
