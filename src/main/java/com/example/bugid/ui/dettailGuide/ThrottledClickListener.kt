package com.example.bugid.ui.dettailGuide

import android.os.SystemClock
import android.view.View

import com.example.bugid.data.AppMemory

class ThrottledClickListener(
    private val throttleTime: Int,
    private val fragment: DetailGuideFragment) : View.OnClickListener {

    private var clickTime = 0L

    override fun onClick(view: View?) {

        // uptimeMillis ignores wall-clock changes. With clickTime starting at 0, the first click
        // is accepted.
        if (SystemClock.uptimeMillis() <= clickTime + throttleTime) {
            return
        }

        clickTime = SystemClock.uptimeMillis()

        // Perform the navigation
        AppMemory.currentBugArticle = null
        // Runs after the shared article is cleared, so a reopened guide must set it again.
        fragment.navController.popBackStack()
    }
}
