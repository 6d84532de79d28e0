/*
 * Drives the assistant chat through the real UI, with the server run by ServerRule. A free user
 * who opens a suggestion lands on the paywall, and after buying reaches the chat. There the user
 * sends a question and gets the bot's reply, which can be copied. A second test stops the server
 * before sending and checks that the failure neither throws nor leaves a reply or the hubView
 * showing.
 */
package com.example.bugid.ui.assistant

import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belmedor.insectid.AppDriver
import com.belmedor.insectid.R
import com.example.bugid.ui.identify.IdentifyFlow
import com.example.bugid.ui.identify.IdentifyFlow.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.example.bugid.ui.identify.ServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The assistant chat: premium only; the reply comes from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AssistantTest {
    /**
     * Runs the server for each test; the second test stops it partway through.
     */
    @get:Rule
    val server = ServerRule()

    @Test
    fun aFreeUserMeetsThePaywallAndAfterBuyingGetsTheBotsReply() {
        val activity = IdentifyFlow.openAtPaywall()
        // Continuing with ads leaves the paywall for the tabs, where the assistant button is
        // reached.
        tap(activity, R.id.btnContinueLimited)
        tap(activity, R.id.btnAssitance)
        // The first suggestion row opens the chat, which is premium only, so a free user must land
        // on iapNewFragment.
        activity.findViewById<RecyclerView>(R.id.rc_answer).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.frameSuggest).performClick()
        AppDriver.run(1000)
        assertEquals("iapNewFragment", AppDriver.destination(activity))
        IdentifyFlow.buyPremium(activity)
        assertEquals("assistantFragment", AppDriver.destination(activity))

        activity.findViewById<EditText>(R.id.et_message).setText("What does the monarch butterfly eat?")
        tap(activity, R.id.btn_send)
        val chat = activity.findViewById<RecyclerView>(R.id.rc_chat)
        // Two items are expected: the user's question and the bot's reply.
        assertTrue(AppDriver.runUntil { chat.adapter!!.itemCount == 2 })
        AppDriver.run(500)
        val (user, bot) = (0..1).map { chat.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals("What does the monarch butterfly eat?", user.findViewById<TextView>(R.id.textChat).text.toString())
        // Only bot rows carry the copy button, and the user's row has none.
        assertNull(user.findViewById<View>(R.id.imv_copy))
        val reply = bot.findViewById<TextView>(R.id.textChat).text.toString()
        assertTrue(reply, reply.startsWith("What the Monarch butterfly (Danaus plexippus) eats: Caterpillars eat only milkweed"))

        // Copying must put exactly the shown reply text on the clipboard.
        bot.findViewById<View>(R.id.imv_copy).performClick()
        assertEquals(reply, activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aQuestionSentWhileTheServerIsDownStaysWithoutAReply() {
        val activity = IdentifyFlow.openAtPaywall()
        IdentifyFlow.buyPremium(activity)
        tap(activity, R.id.btnAssitance)
        // The server is stopped after the chat opens, so only the send request fails.
        server.stop()
        activity.findViewById<EditText>(R.id.et_message).setText("Do ladybirds bite?")
        // A failed send must raise nothing uncaught on the main loop.
        assertNull(AppDriver.uncaught { tap(activity, R.id.btn_send) })
        // Only the user's own question is listed, with no reply added.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rc_chat).adapter!!.itemCount)
        assertFalse(activity.findViewById<View>(R.id.hubView).isShown)
    }
}
