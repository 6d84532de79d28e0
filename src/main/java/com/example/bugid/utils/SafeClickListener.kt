package com.example.bugid.utils

import android.os.SystemClock
import android.view.View

// Ignores clicks that arrive within throttleTime milliseconds of the last handled one
fun View.onSafeClick(throttleTime: Int = 200, listener: (View) -> Unit) {
    var clickTime = 0L
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (SystemClock.uptimeMillis() > clickTime + throttleTime) {
                // With throttleTime 200 and a click handled at 1000, the next runs only after
                // 1200.
                clickTime = SystemClock.uptimeMillis()
                listener(v!!)
            }
        }
    })
}
