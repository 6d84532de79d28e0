/*
 * Test helper for Robolectric runs. It advances the paused main looper in small clock steps and
 * sleeps briefly between them, so real background threads can post their results. It opens
 * MainActivity fresh or after a first launch, then reads the navigation destination and the view
 * tree. Callers typically open an activity, call runUntil on a destination or visible text, and
 * then read texts or save a screenshot.
 */
package com.belmedor.insectid

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Runs the app's main thread and its background work together, and reads what the screen shows. */
object AppDriver {
    /** Lets ms of app time pass, in steps, giving background threads real time to post their results. */
    fun run(ms: Long, step: Long = 50) {
        // A remainder still takes a full step: run(120) with step 50 idles three times and
        // advances 150 ms.
        var left = ms
        while (left > 0) {
            // Real time lets worker threads finish and post to the main looper before it is idled.
            Thread.sleep(5)
            // Advances the looper clock by step and runs every task due within that window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
        }
    }

    /** Runs until the condition holds, at most timeoutMs of app time; returns whether it held. */
    fun runUntil(timeoutMs: Long = 30_000, condition: () -> Boolean): Boolean {
        var waited = 0L
        while (!condition()) {
            // Checked before each 100 ms run, so the default timeout allows up to 300 runs. A
            // condition that already holds returns true without running at all.
            if (waited >= timeoutMs) return false
            run(100)
            waited += 100
        }
        return true
    }

    /** Runs block; returns what reached the main thread's uncaught-exception handler meanwhile (on a phone, a crash). */
    fun uncaught(block: () -> Unit): Throwable? {
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        var caught: Throwable? = null
        // If several throwables arrive, only the last one is kept.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> caught = e }
        // finally restores the previous handler even if block throws, and that exception still
        // reaches the caller.
        try { block() } finally { thread.uncaughtExceptionHandler = handler }
        return caught
    }

    /** The first open of the app, which runs onboarding, closed again. */
    fun firstOpen() = Robolectric.buildActivity(MainActivity::class.java).setup().also { run(500) }.destroy()

    /** A later open of the app: the first open (which runs onboarding) is closed, then the app starts again. */
    fun laterOpen(): MainActivity {
        firstOpen()
        // Left alive for the test to drive; setup() has already taken it through create, start and
        // resume.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun navController(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Null before the graph sets a destination; otherwise the resource entry name of the
     * destination id.
     */
    fun destination(activity: MainActivity): String? =
        navController(activity).currentDestination?.id?.let { activity.resources.getResourceEntryName(it) }

    fun visibleTexts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // isShown is false for any view under a hidden ancestor, so the walk skips whole
            // hidden subtrees.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            // Depth-first in child order, so a parent's text comes before its children's texts.
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun screenshot(root: View, file: File) {
        // A bitmap's sides must be positive, so a root that has not been laid out still gives a
        // 1x1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Creates missing folders so the caller can pass any path.
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
