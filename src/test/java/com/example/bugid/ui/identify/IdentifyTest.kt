/*
 * Runs whole identifications through MainActivity and InsectIdServer under Robolectric. Most tests
 * share identifyRedPhoto, which starts the server if the test has not, buys premium on the paywall
 * and identifies a red gallery photo. The tests then inspect the result screen and its links, the
 * other candidates, the edit-result search with paging, failed requests, and result delivery to a
 * recreated activity. server holds whichever server a test started so stop can end it after every
 * test. FakeBillingStore is reset before each test, so purchases never carry over.
 */
package com.example.bugid.ui.identify

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.activity.result.ActivityResultLauncher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import com.android.billingclient.api.FakeBillingStore
import com.belmedor.insectid.AppDriver
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import com.belmedor.insectid.ui.identify.IdentifyViewModel
import com.example.basemvvm.utils.FileManager
import com.example.bugid.data.AppMemory
import com.example.bugid.ui.iap.AppStart
import com.example.bugid.ui.camera.CameraFragment
import com.example.bugid.ui.identify.IdentifyFlow.awaitResult
import com.example.bugid.ui.identify.IdentifyFlow.buyPremium
import com.example.bugid.ui.identify.IdentifyFlow.crop
import com.example.bugid.ui.identify.IdentifyFlow.openAtPaywall
import com.example.bugid.ui.identify.IdentifyFlow.pickPhoto
import com.example.bugid.ui.identify.IdentifyFlow.tap
import com.example.bugid.ui.identify.IdentifyFlow.tapSheet
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import insectid.server.InsectIdServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.nio.file.Path

/** Identification through the server stand-in: gallery, camera, other candidates, edit result. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real JPEG pixels, which the server identifies by colour
class IdentifyTest {
    /**
     * Null until a test starts a server; identifyRedPhoto reuses one the test has already started
     * with another catalogue.
     */
    private var server: InsectIdServer? = null

    @Before
    fun reset() = FakeBillingStore.resetForTest()

    @After
    fun stop() { server?.stop() }

    /**
     * The colour the server answers with the seven-spot ladybird, which every identifyRedPhoto
     * caller awaits.
     */
    private val red = Color.rgb(200, 30, 30)

    private fun texts(activity: MainActivity) = AppDriver.visibleTexts(activity.window.decorView)

    private fun list(activity: MainActivity, id: Int) = activity.findViewById<RecyclerView>(id)

    /** Waits until the snap history holds exactly these bugs. */
    private fun historyHolds(activity: MainActivity, vararg names: String) = assertTrue(AppDriver.runUntil {
        // Reads the snap_history collection from the repository. single() throws unless exactly
        // one such collection is found, and names are compared as sets, so their order and any
        // duplicates do not matter.
        runBlocking { activity.repo.findCollectionWith("snap_history").first() }.single().bugs.map { it.name }.toSet() == names.toSet()
    })

    /** A premium user identifies a red photo from the gallery. */
    private fun identifyRedPhoto(): MainActivity {
        // Keeps a server the test started first, such as one over the doubled catalogue.
        server = server ?: IdentifyFlow.startServer()
        val activity = openAtPaywall()
        // With premium bought, the fab leads straight to the media sheet.
        buyPremium(activity)
        tap(activity, R.id.fab)
        tapSheet(R.id.btnGallery)
        pickPhoto(activity, red)
        awaitResult(activity, "Coccinella septempunctata")
        return activity
    }

    @Test
    fun galleryPhotoIsIdentifiedShownAndKeptInSnapHistory() {
        val activity = identifyRedPhoto()
        assertTrue(texts(activity).containsAll(listOf("Coccinellidae", "red", "black", "Animalia")))
        assertTrue(texts(activity).any { it.startsWith("The seven-spot ladybird is a small, rounded beetle") })
        // The red photo brings back one result image and four other candidates.
        assertEquals(1, list(activity, R.id.bug_image_view).adapter!!.itemCount)
        assertEquals(4, list(activity, R.id.recyclerViewOther).adapter!!.itemCount)
        historyHolds(activity, "Coccinella septempunctata")

        tap(activity, R.id.sentResultBtn)
        // The started intent carries the mail intent in its EXTRA_INTENT, which is the intent
        // checked here.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO to "mailto:", mail.action to mail.dataString)
        tap(activity, R.id.detail_wiki_btn)
        val wiki = shadowOf(activity).nextStartedActivity
        // The wiki link is built from the scientific name with spaces turned into underscores:
        // "Coccinella septempunctata" becomes "Coccinella_septempunctata".
        assertEquals(Intent.ACTION_VIEW to "https://en.wikipedia.org/wiki/Coccinella_septempunctata", wiki.action to wiki.dataString)

        tap(activity, R.id.btnBack)
        // drop(1) skips the graph's root entry, so after back only the tabs remain on the stack.
        assertEquals(listOf("tabbarFragment"), AppDriver.navController(activity).currentBackStack.value.drop(1)
            .map { activity.resources.getResourceEntryName(it.destination.id) })
    }

    @Test
    fun learnMoreOnAResultOpensTheAssistant() {
        val activity = identifyRedPhoto()
        tap(activity, R.id.effectMoreview)
        assertEquals("assistantFragment", AppDriver.destination(activity))
    }

    @Test
    fun addCollectionOnAResultStartsAnotherIdentification() {
        val activity = identifyRedPhoto()
        tap(activity, R.id.add_collection)
        // Add to collection reopens the media sheet for another photo instead of navigating away.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGallery).isShown)
    }

    @Test
    fun cameraPhotoIsCroppedAndIdentified() {
        server = IdentifyFlow.startServer()
        val activity = openAtPaywall()
        buyPremium(activity)
        tap(activity, R.id.fab)
        tapSheet(R.id.btnCamera)
        assertEquals("cameraFragment", AppDriver.destination(activity))
        // No camera here: the capture callback's own steps from the stored picture on.
        val orange = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(240, 140, 20)) }
        // storeImage returns the saved file's path, which becomes the crop source below.
        val path = FileManager.storeImage(orange, activity, 100)
        // The camera screen is the nav host's current child, reached through the activity's
        // primary navigation fragment.
        val camera = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as CameraFragment
        // The private cropImageResult launcher is read by reflection, so the test can start the
        // same crop the capture callback starts.
        @Suppress("UNCHECKED_CAST")
        val cropLauncher = CameraFragment::class.java.getDeclaredField("cropImageResult")
            .apply { isAccessible = true }.get(camera) as ActivityResultLauncher<List<Uri>>
        // The list holds the source picture first, then the crop output file in FileManager's
        // directory.
        cropLauncher.launch(listOf(Uri.fromFile(File(path)), Uri.fromFile(File(FileManager.directory, "CROP_test.jpg"))))
        crop(activity)
        // The orange picture is identified as Danaus plexippus.
        awaitResult(activity, "Danaus plexippus")
    }

    @Test
    fun otherCandidateOpensItsDetailAndJoinsSnapHistory() {
        val activity = identifyRedPhoto()
        // Taps the first other candidate, which is expected to open Periplaneta americana.
        list(activity, R.id.recyclerViewOther).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppDriver.run(1000)
        assertEquals("detaiSnapHistoryFragment", AppDriver.destination(activity))
        assertTrue(texts(activity).containsAll(listOf("Periplaneta americana", "Blattidae", "Add to collection")))
        // Opening a candidate adds it to snap history beside the first result.
        historyHolds(activity, "Coccinella septempunctata", "Periplaneta americana")
    }

    /** Every insect twice, so a search finds more than one page of 20; the ladybird without its size. */
    private fun doubledCatalogue(): Path = Files.createTempFile("catalogue", ".txt").also {
        // repeat(2) concatenates the whole edited file twice, so every insect a search matches
        // returns two rows.
        Files.writeString(it, Files.readString(Path.of("stubs/server/catalogue.txt")).replace("Size: 5-8 mm long.\n", "").repeat(2))
    }

    private fun search(activity: MainActivity, keyword: String) {
        activity.findViewById<EditText>(R.id.search_edit_text).setText(keyword)
        tap(activity, R.id.search_icon)
    }

    @Test
    fun editResultSearchesPageByPageAndTheChosenBugIsShown() {
        server = IdentifyFlow.startServer(doubledCatalogue())
        val activity = identifyRedPhoto()
        // The ladybird's size line was removed from this catalogue, so its size row is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.sizeView).visibility)
        // The result screen is kept before leaving it, so its view model can be inspected while
        // edit result is showing.
        val identify = AppStart.screen(activity)!!
        tap(activity, R.id.editResultBtn)
        // The result screen's view is gone meanwhile, and its observers with it.
        assertFalse(ViewModelProvider(identify)[IdentifyViewModel::class.java].bugsLiveData.hasObservers())
        search(activity, "e")
        val rows = list(activity, R.id.recyclerViewBugs)
        // The first page holds 20 rows.
        assertTrue(AppDriver.runUntil { rows.adapter!!.itemCount == 20 })
        rows.scrollToPosition(19)
        // Scrolling to the last row loads the next page: all 16 insects match "e", twice each, so
        // the list stops at 32, which is 20 plus 12.
        assertTrue(AppDriver.runUntil { rows.adapter!!.itemCount == 32 })

        rows.scrollToPosition(31)
        AppDriver.run(500)
        // Row 31 is the last row, expected to be the wasp.
        rows.findViewHolderForAdapterPosition(31)!!.itemView.performClick()
        AppDriver.run(500)
        // Confirming in the sheet replaces the result with the chosen bug.
        tapSheet(R.id.btnOK)
        awaitResult(activity, "Vespula vulgaris")
        assertTrue("Vespidae" in texts(activity))
        // The size row that the ladybird lacked shows the wasp's.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.sizeView).visibility)
        assertEquals("Workers 12-17 mm long; queens about 20 mm.", activity.findViewById<TextView>(R.id.textSize).text.toString())
        // The chosen bug joins snap history alongside the original result.
        historyHolds(activity, "Coccinella septempunctata", "Vespula vulgaris")
    }

    @Test
    fun aNewSearchReplacesTheListAndPagesFromItsOwnStart() {
        server = IdentifyFlow.startServer(doubledCatalogue())
        val activity = identifyRedPhoto()
        tap(activity, R.id.editResultBtn)
        val rows = list(activity, R.id.recyclerViewBugs)
        search(activity, "e")
        assertTrue(AppDriver.runUntil { rows.adapter!!.itemCount == 20 })
        rows.scrollToPosition(19)
        assertTrue(AppDriver.runUntil { rows.adapter!!.itemCount == 32 })
        rows.scrollToPosition(0)
        search(activity, "a") // 15 of the 16 insects, each twice
        // The new keyword restarts paging from page one, so the list shows 20 rows instead of
        // adding to the 32 already shown.
        assertTrue(AppDriver.runUntil { rows.adapter!!.itemCount == 20 })
        rows.scrollToPosition(19)
        // 15 insects twice is 30 rows, so the second page brings 10.
        assertTrue(AppDriver.runUntil { rows.adapter!!.itemCount == 30 })

        // With the server stopped, the next search finds nothing to connect to, and
        // AppDriver.uncaught must report nothing escaping from it.
        server!!.stop()
        server = null
        assertNull(AppDriver.uncaught { search(activity, "o") })
    }

    /** The result screen after a failed request: the loading over and the system error shown. */
    private fun awaitFailure(activity: MainActivity) = assertTrue(AppDriver.runUntil {
        // The toast and the hidden loading view must both hold in the same check.
        ShadowToast.getTextOfLatestToast() == activity.getString(R.string.system_error) && !activity.findViewById<View>(R.id.loadingHub).isShown
    })

    @Test
    fun failedIdentificationsEndTheLoadingWithTheSystemError() {
        val activity = openAtPaywall()
        buyPremium(activity)
        tap(activity, R.id.fab)
        tapSheet(R.id.btnGallery)
        pickPhoto(activity, red) // no server: the request finds nothing to connect to
        awaitFailure(activity)

        // Cleared so that the second wait cannot pass on the first failure's toast.
        ShadowToast.reset()
        // It can bind the app's base_url only because no InsectIdServer runs in this test.
        val failing = IdentifyFlow.failingServer(503)
        try {
            tap(activity, R.id.add_collection)
            tapSheet(R.id.btnGallery)
            pickPhoto(activity, red)
            awaitFailure(activity)
        } finally {
            // A delay of 0 stops the server at once and frees the port for later tests.
            failing.stop(0)
        }
    }

    @Test
    fun cropAndCameraResultsReachARecreatedActivity() {
        // setup() drives the activity through create, start and resume without the paywall flow.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().showImagePicker()
        val picker = shadowOf(controller.get()).nextStartedActivityForResult
        shadowOf(controller.get()).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(IdentifyFlow.photo(controller.get(), red))))
        AppDriver.run(300)
        // The picked photo makes the activity start the crop screen, which is taken here before
        // the recreation.
        val started = shadowOf(controller.get()).nextStartedActivityForResult
        val crop = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, started.intent).create().get())
        // The system recreates the app while the crop screen is open.
        val activity = controller.recreate().get()
        // The result goes to the new instance with the intent the old one started, so its handling
        // cannot depend on state lost in recreation.
        shadowOf(activity).receiveResult(started.intent, crop.resultCode, crop.resultIntent)
        // The crop's output path must end up in AppMemory.userImageFile.
        assertEquals(UCrop.getOutput(crop.resultIntent)!!.path, AppMemory.userImageFile?.path)
        // A system camera's result (request 101) has nothing to crop and is let go.
        MainActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, 101, Activity.RESULT_OK, null)
    }
}
