/*
 * Binds collection models to rows showing name, date and item count, and passes taps on the row or
 * its more button to two optional callbacks set by the caller. onBindViewHolder reads data by
 * position and attaches listeners that capture that row's model; the stored context is used only
 * to format the count text.
 */
package com.example.bugid.ui.collection

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.bugid.data.model.CollectionWithBugsModel
import com.belmedor.insectid.R

class CollectionAdapter(private val context: Context) : RecyclerView.Adapter<CollectionAdapter.ViewHolder>() {
    var onTapItem: ((CollectionWithBugsModel) -> Unit)? = null
    var onTapMore: ((CollectionWithBugsModel) -> Unit)? = null

    var data: List<CollectionWithBugsModel> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_collection, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = data[position]
        holder.tvTitle.text = model.collection.name
        holder.tvDatetime.text = model.collection.getDateString()
        holder.tvDesc.text = model.getNumberItems(context)

        // Made anew on each bind, so it holds this position's model and starts with its own
        // clickTime of zero.
        holder.contentItem.setOnClickListener(object : View.OnClickListener {
            private var clickTime = 0L
            override fun onClick(view: View) {
                // Drops taps within 200 ms of the last accepted one without moving the window:
                // accepted at 5000, a tap at 5150 is ignored, one at 5201 goes through.
                if (SystemClock.uptimeMillis() <= clickTime + 200) return
                clickTime = SystemClock.uptimeMillis()

                onTapItem?.invoke(model)
            }
        })

        // Keeps its own clickTime, so a row tap never blocks a tap on the more button.
        holder.buttonMore.setOnClickListener(object : View.OnClickListener {
            private var clickTime = 0L
            override fun onClick(view: View) {
                if (SystemClock.uptimeMillis() <= clickTime + 200) return
                clickTime = SystemClock.uptimeMillis()

                onTapMore?.invoke(model)
            }
        })
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvDesc: TextView = itemView.findViewById(R.id.tvDesc)
        val tvDatetime: TextView = itemView.findViewById(R.id.tvDatetime)
        val contentItem: View = itemView.findViewById(R.id.contentItem)
        val buttonMore: View = itemView.findViewById(R.id.btnMore)
    }
}
