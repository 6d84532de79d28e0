/*
 * Test helpers for reaching and completing an identification. ServerRule and startServer run
 * InsectIdServer from the API properties and a catalogue file. failingServer binds a bare HTTP
 * server to the same base_url, so every request fails with a chosen status. IdentifyFlow's steps
 * mirror a user: open at the paywall, buy, tap, use the media sheet, pick a photo and crop it.
 * Each step runs AppDriver's looper for a fixed time so the UI settles before the next call, and
 * pickPhoto must follow a tap that launched the picker, since it takes the next activity started
 * for a result.
 */
package com.example.bugid.ui.identify

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.android.billingclient.api.FakeBillingStore
import com.belmedor.insectid.AppDriver
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import com.yalantis.ucrop.UCropActivity
import insectid.server.InsectIdServer
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.nio.file.Files
import java.nio.file.Path
import java.util.Properties

/** Starts the server stand-in before a test, with nothing bought, and stops it after. */
class ServerRule : ExternalResource() {
    /**
     * Set in before; after and stop both use it, so neither can run before before has run.
     */
    private lateinit var server: InsectIdServer

    override fun before() {
        // Emptying the fake store first makes every test start as a free user.
        FakeBillingStore.resetForTest()
        server = IdentifyFlow.startServer()
    }

    override fun after() = server.stop()

    /** Stops the server before the test ends, as a lost connection would. */
    fun stop() = server.stop()
}

/** Steps a user takes on the way to an identification, shared by the identify and assistant tests. */
object IdentifyFlow {
    /**
     * Both the server and failingServer read this file, so both target the same base_url.
     */
    private val api = Path.of("src/main/resources/api.properties")

    /**
     * The default catalogue holds the names the tests expect; IdentifyTest passes a doubled copy
     * of it to test paging.
     */
    fun startServer(catalogue: Path = Path.of("stubs/server/catalogue.txt")): InsectIdServer =
        InsectIdServer.start(api, catalogue)

    /** A server at the app's server address that answers every request with this HTTP status. */
    fun failingServer(status: Int): HttpServer {
        // Loads the properties file and parses base_url, so the failing server listens on exactly
        // the host and port the app calls.
        val url = URI(Properties().apply { Files.newBufferedReader(api).use(::load) }.getProperty("base_url"))
        // A backlog of 0 leaves the queue length to the system default.
        return HttpServer.create(InetSocketAddress(url.host, url.port), 0).apply {
            // A response length of -1 sends headers with no body, and closing the exchange
            // completes the reply.
            createContext("/") { it.sendResponseHeaders(status, -1); it.close() }
            start()
        }
    }

    /** A later open of the app (the first one runs onboarding): the tabs, where a free user meets the paywall. */
    fun openAtPaywall(): MainActivity {
        val activity = AppDriver.laterOpen()
        // Fails the test if the paywall never becomes the destination; the extra 500 ms gives it
        // time on the looper before callers tap it.
        assertTrue(AppDriver.runUntil { AppDriver.destination(activity) == "iapNewFragment" })
        AppDriver.run(500)
        return activity
    }

    /** Buys premium on the paywall shown, as a user does. */
    fun buyPremium(activity: MainActivity) {
        // The purchase must be pending in the fake store before continue is tapped, because the
        // tap starts the purchase.
        FakeBillingStore.setPendingPurchaseForTest("iap_premium_yearly")
        tap(activity, R.id.continue_button)
    }

    fun tap(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // Every tap then runs the looper for 1000 ms, so navigation and dialogs started by the
        // click can appear before the next step.
        AppDriver.run(1000)
    }

    /** The media sheet's camera or gallery button. */
    fun tapSheet(id: Int) {
        // The sheet is taken as the most recently shown dialog, so no other dialog may have opened
        // after it.
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        AppDriver.run(500)
    }

    /** A one-colour JPEG photo in the app's cache (the server stand-in identifies by colour). */
    fun photo(activity: MainActivity, colour: Int): File = File(activity.cacheDir, "photo.jpg").also { file ->
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
        // Always written to the same cache file, so each call replaces the previous photo.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** The system photo picker's part: hands the photo back to the picker launcher, then crops. */
    fun pickPhoto(activity: MainActivity, colour: Int) {
        // Takes the activity the last click started for a result and answers it with the photo's
        // file Uri.
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo(activity, colour))))
        // This run lets the app handle the picked photo and start the crop screen that crop then
        // takes.
        AppDriver.run(300)
        crop(activity)
    }

    /** Runs the crop screen started for a result and hands its result back. */
    fun crop(activity: MainActivity) {
        val started = shadowOf(activity).nextStartedActivityForResult
        // Builds and creates UCropActivity with the intent the app sent; whatever result it has
        // recorded after create is delivered back to the app.
        val crop = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, started.intent).create().get())
        shadowOf(activity).receiveResult(started.intent, crop.resultCode, crop.resultIntent)
    }

    /**
     * Passes only when the identify screen is current and shows the given name.
     */
    fun awaitResult(activity: MainActivity, name: String) = assertTrue(AppDriver.runUntil {
        AppDriver.destination(activity) == "identifyFragment" && name in AppDriver.visibleTexts(activity.window.decorView)
    })
}
