/*
 * Pager adapter that inflates one review layout per string and puts the text into info_text. The
 * page count equals the number of strings.
 */
package com.example.bugid.ui.iapnew

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belmedor.insectid.R

/**
 * The paywall's review texts (item_layout_feedback_iap), one page each. Despite the name it is
 * finite: the dots compare the page position with their index.
 */
class InfiniteViewPagerInfoAdapter(private val texts: List<String>) :
    RecyclerView.Adapter<InfiniteViewPagerInfoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_layout_feedback_iap, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each position maps straight to the list, with no modulo as in the image adapter. An
        // empty list simply gives no pages.
        holder.text.text = texts[position]
    }

    override fun getItemCount(): Int = texts.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created, not on every bind.
         */
        val text: TextView = itemView.findViewById(R.id.info_text)
    }
}
