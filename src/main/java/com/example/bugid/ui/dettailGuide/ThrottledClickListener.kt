package com.example.bugid.ui.dettailGuide

import android.os.SystemClock
import android.view.View

import com.example.bugid.data.AppMemory

import kotlin.jvm.internal.Ref

class ThrottledClickListener(
    private val clickTime: Ref.LongRef,
    private val throttleTime: Int,
    private val fragment: DetailGuideFragment) : View.OnClickListener {

    override fun onClick(view: View?) {

        // uptimeMillis ignores wall-clock changes. With the holder starting at 0, the first click
        // is accepted.
        if (SystemClock.uptimeMillis() <= clickTime.element + throttleTime) {
            return
        }

        clickTime.element  = SystemClock.uptimeMillis()

        // Perform the navigation
        AppMemory.currentBugArticle = null
        // Runs after the shared article is cleared, so a reopened guide must set it again.
        fragment.navController.popBackStack()
    }
}
