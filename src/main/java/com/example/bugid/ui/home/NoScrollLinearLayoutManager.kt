/*
 * Layout manager with vertical scrolling turned off, so a list nested inside a scrolling parent
 * does not scroll itself.
 */
package com.example.bugid.ui.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical LinearLayoutManager that never scrolls by itself, so the list scrolls with its parent.
 */
class NoScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean = false
}
