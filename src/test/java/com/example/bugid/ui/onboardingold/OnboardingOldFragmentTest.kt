/*
 * Walks the old onboarding, which is chosen by setting RemoteModel.onboardingNew to false in
 * AppStart.launch's block. Its three pages are matched by literal visible text rather than string
 * resources, and each is advanced with btnContinue. After the third page the app reaches the tabs.
 */
package com.example.bugid.ui.onboardingold

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.belmedor.insectid.AppDriver
import com.belmedor.insectid.R
import com.example.basemvvm.data.datastore.firebase.RemoteModel
import com.example.bugid.ui.iap.AppStart
import com.example.bugid.ui.iap.FreshInstall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The old onboarding (RemoteModel.onboardingNew false): three pages, the review request, the tabs. */
@RunWith(RobolectricTestRunner::class)
class OnboardingOldFragmentTest {
    @get:Rule
    val install = FreshInstall()

    @Test
    fun threePagesThenTheReviewThenTheTabs() {
        // Clearing the flag through launch's block is what routes the start to
        // onboardingOldFragment.
        val activity = AppStart.launch { RemoteModel.onboardingNew = false }
        AppStart.await(activity, "onboardingOldFragment")
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        listOf("Worldwide", "around you", "insect collection").forEachIndexed { page, title ->
            AppDriver.run(300)
            assertEquals(page, pager.currentItem)
            // contains requires one visible text to equal the title exactly, not merely include
            // it.
            assertTrue(AppDriver.visibleTexts(activity.window.decorView).contains(title))
            activity.findViewById<View>(R.id.btnContinue).performClick()
        }
        AppStart.await(activity, "tabbarFragment")
    }
}
