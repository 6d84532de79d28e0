/*
 * Shows a list of ChatModel messages, using a user layout or a bot layout for each row based on
 * isUser. getItemViewType picks the type, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder hands the message to that holder's bind, which writes result into
 * the text view. Bot rows also put their text on the clipboard when their copy icon is tapped.
 */
package com.example.bugid.ui.assistant

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.example.bugid.data.model.ChatModel
import com.belmedor.insectid.R

class ChatAdapter(private val chatList: List<ChatModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onTapCopy: ((String) -> Unit)? = null

    companion object {
        private const val VIEW_TYPE_USER = 1
        private const val VIEW_TYPE_OTHER = 2
    }

    /**
     * Example: an item whose isUser is true returns 1 and gets a UserViewHolder, and any other
     * item returns 2 and gets an OtherViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = chatList[position]
        return if (item.isUser) VIEW_TYPE_USER else VIEW_TYPE_OTHER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_USER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message_user_layout, parent, false)
                UserViewHolder(view)
            }
            VIEW_TYPE_OTHER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message_bot_layout, parent, false)
                OtherViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chat = chatList[position]

        // Holders come only from onCreateViewHolder, which makes just these two classes, so one
        // branch always matches.
        when (holder) {
            is UserViewHolder -> holder.bind(chat)
            is OtherViewHolder -> holder.bind(chat)
        }
    }

    override fun getItemCount(): Int {
        return chatList.size
    }

    inner class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val chatContent: TextView = itemView.findViewById(R.id.textChat)

        fun bind(chat: ChatModel) {
            chatContent.text = chat.result
        }
    }

    inner class OtherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val chatContent: TextView = itemView.findViewById(R.id.textChat)
        private val copyBtn: ImageView = itemView.findViewById(R.id.imv_copy)
        fun bind(chat: ChatModel) {
            chatContent.text = chat.result
            // A new listener is set on each bind, so a recycled row copies the message it now
            // shows, not an earlier one.
            copyBtn.setOnClickListener {
                val clipboardManager = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // chat_message is only the clip's label, and the copied text is the message's
                // result.
                val clipData = ClipData.newPlainText("chat_message", chat.result)
                clipboardManager.setPrimaryClip(clipData)
                Toast.makeText(itemView.context, "Message copied to clipboard", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
