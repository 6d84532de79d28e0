/*
 * Item decoration for horizontal lists. It sets only the right inset to a fixed pixel gap, so the
 * last item gets it as well.
 */
package com.example.bugid.ui.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves space pixels to the right of every item.
 */
class HorizontalSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The other sides keep the zero values RecyclerView resets them to.
        outRect.right = space
    }
}
