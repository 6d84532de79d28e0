/*
 * Runs the real app under Robolectric for a set time, checking the navigation destination every
 * 100 ms. Whenever the destination changes, it lets the new screen settle, then prints the
 * screen's name and visible texts. At the end it writes a screenshot of the final screen to a file
 * that can be overridden by a system property.
 */
package com.belmedor.insectid

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app in its host: starts MainActivity from the manifest with the real application and
 * component, lets it run, prints the screens it shows and writes a screenshot of the last one.
 * Not a test (surefire runs it only when named): see the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    @Test
    fun run() {
        val seconds = System.getProperty("app.seconds", "6").toLong()
        val shot = File(System.getProperty("app.screenshot", "target/app-screen.png")).absoluteFile
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var shown: String? = null
        // Ten 100 ms steps per second, so the default of 6 seconds gives 60 checks.
        repeat((seconds * 10).toInt()) {
            AppDriver.run(100)
            val now = AppDriver.destination(activity)
            if (now != shown) {
                shown = now
                // The extra 500 ms lets the new screen lay out its texts before they are read.
                AppDriver.run(500)
                println("screen: $now")
                println("  texts: " + AppDriver.visibleTexts(activity.window.decorView).joinToString(" | "))
            }
        }
        AppDriver.screenshot(activity.window.decorView, shot)
        println("screenshot: $shot")
    }
}
