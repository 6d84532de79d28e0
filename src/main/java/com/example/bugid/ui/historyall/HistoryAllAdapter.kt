/*
 * Shows a list of Bug objects as item_collection rows. Each bound row starts a Coil load of the
 * bug's first image, fills the title, date and description views, and attaches two click
 * listeners. The listeners pass that row's Bug to the onTapItem or onTapMore callback. The caller
 * supplies the list and the callbacks through the public vars.
 */
package com.example.bugid.ui.historyall

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.example.bugid.data.model.Bug
import com.belmedor.insectid.R

class HistoryAllAdapter : RecyclerView.Adapter<HistoryAllAdapter.ViewHolder>() {

    /**
     * This is a plain var with no custom setter, so assigning a new list does not refresh the
     * RecyclerView by itself; the adapter has to be notified afterwards.
     */
    var data = listOf<Bug>()
    /**
     * Both callbacks are nullable; while one is null, taps on the matching view do nothing.
     */
    var onTapItem: ((Bug) -> Unit)? = null
    var onTapMore: ((Bug) -> Unit)? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageBug: ImageView = itemView.findViewById(R.id.imageView)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvDesc: TextView = itemView.findViewById(R.id.tvDesc)
        val tvDatetime: TextView = itemView.findViewById(R.id.tvDatetime)
        val contentItem: View = itemView.findViewById(R.id.contentItem)
        val buttonMore: View = itemView.findViewById(R.id.btnMore)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_collection, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: HistoryAllAdapter.ViewHolder, position: Int) {
        // bug.images must not be empty, because its first entry is read by index with no check.
        data[position].let { bug ->
            Coil.imageLoader(holder.imageBug.context).enqueue(
                ImageRequest.Builder(holder.imageBug.context)
                    .data(bug.images[0])
                    .target(holder.imageBug)
                    .build()
            )
            holder.tvTitle.text = bug.name
            holder.tvDatetime.text = bug.getSubDescription()
            holder.tvDesc.text = bug.getDescription()

            // Each bind makes a new listener whose lastClickTime starts at 0, so the debounce
            // restarts whenever a row is rebound. A tap within 200 ms of the last accepted one is
            // dropped: after a tap accepted at 1000, a tap at 1150 is ignored and one at 1201 goes
            // through.
            holder.contentItem.setOnClickListener(object : View.OnClickListener {
                var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    if (SystemClock.uptimeMillis() <= lastClickTime + 200) return
                    lastClickTime = SystemClock.uptimeMillis()
                    onTapItem?.let { tapItem -> tapItem(bug) }
                }
            })

            // The same 200 ms debounce, timed apart from the row tap, so a row tap does not block
            // a tap on this button.
            holder.buttonMore.setOnClickListener(object : View.OnClickListener {
                var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    if (SystemClock.uptimeMillis() <= lastClickTime + 200) return
                    lastClickTime = SystemClock.uptimeMillis()
                    onTapMore?.let { tapItem -> tapItem(bug) }
                }
            })
        }
    }

    override fun getItemCount() = data.size
}
