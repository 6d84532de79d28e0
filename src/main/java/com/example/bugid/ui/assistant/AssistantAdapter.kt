/*
 * Shows each string of a list as a suggestion row and passes the string of a tapped row to
 * onTapItem.
 */
package com.example.bugid.ui.assistant

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belmedor.insectid.R

class AssistantAdapter(
    private val items: List<String>
) : RecyclerView.Adapter<AssistantAdapter.MyViewHolder>() {

    /**
     * Read at tap time, not at bind time, so it can be set after rows are shown; while it is null,
     * taps do nothing.
     */
    var onTapItem: ((String) -> Unit)? = null
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.textSuggest)
        val frameSuggest: View = itemView.findViewById(R.id.frameSuggest)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_suggest_layout, parent, false)
        return MyViewHolder(view)
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item
        // This is local to each bind call, so each binding keeps its own last-tap time; a rebound
        // row starts at 0 and takes its first tap at once.
        var clickTime = 0L
        holder.frameSuggest.setOnClickListener {
            // Ignore taps that come within 200 ms of the previous one
            if (SystemClock.uptimeMillis() <= clickTime + 200) return@setOnClickListener
            clickTime = SystemClock.uptimeMillis()
            onTapItem?.invoke(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
