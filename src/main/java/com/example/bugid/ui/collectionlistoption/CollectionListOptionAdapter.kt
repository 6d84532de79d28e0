/*
 * Shows a list of collections in a RecyclerView, with each row giving the collection's name, date
 * and item count, and marking whether the bug in AppMemory is already in that collection. Callers
 * set data, onTapItem and onTapMore. Taps on a row or its more button pass that row's model to the
 * matching callback. Each listener drops a repeat tap within 200 ms of the last accepted one.
 */
package com.example.bugid.ui.collectionlistoption

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.bugid.data.AppMemory
import com.example.bugid.data.model.CollectionWithBugsModel
import com.belmedor.insectid.R

class CollectionListOptionAdapter(private val context: Context): RecyclerView.Adapter<CollectionListOptionAdapter.ViewHolder>() {
    /**
     * Setting this does not refresh the list, so the caller must notify the adapter after
     * replacing it.
     */
    var data: List<CollectionWithBugsModel> = listOf()
    /**
     * If a callback is left null, taps still run but nothing is called.
     */
    var onTapItem:((collection: CollectionWithBugsModel)->Unit)? = null
    var onTapMore:((collection: CollectionWithBugsModel)->Unit)? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvDesc: TextView = itemView.findViewById(R.id.tvDesc)
        val tvDatetime: TextView = itemView.findViewById(R.id.tvDatetime)
        val contentItem: View = itemView.findViewById(R.id.contentItem)
        val buttonMore: View = itemView.findViewById(R.id.btnMore)
        val tvAdded:TextView = itemView.findViewById(R.id.tvAdded)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_collection_two, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvTitle.text = item.collection.name
        holder.tvDatetime.text = item.collection.getDateString()
        holder.tvDesc.text = item.getNumberItems(context)

        // A new listener is made on every bind, so its lastClick throttle starts again from zero
        // whenever the row is rebound.
        holder.contentItem.setOnClickListener(object : View.OnClickListener {
            var lastClick = 0L
            override fun onClick(v: View) {
                // Example: a tap accepted at 1000 ms blocks a tap at 1200, but a tap at 1201 is
                // accepted.
                if (SystemClock.uptimeMillis() <= lastClick + 200) return
                lastClick = SystemClock.uptimeMillis()

                onTapItem?.invoke(item)
            }
        })

        // tvAdded is only changed while a current bug exists. INVISIBLE keeps the label's space,
        // so the row layout does not shift.
        AppMemory.currentBug?.let { currentBug ->
            //Set hiển thị xem sinh vật có được thêm vào bộ sưu tập hay không
            holder.tvAdded.visibility = if (item.validateAddedBug(currentBug)) View.VISIBLE else View.INVISIBLE
        }

        //Xử lý sự kiện ấn vào nút more
        holder.buttonMore.setOnClickListener(object : View.OnClickListener{
            var lastClick = 0L
            override fun onClick(v: View) {
                if (SystemClock.uptimeMillis() <= lastClick + 200) return
                lastClick = SystemClock.uptimeMillis()

                onTapMore?.invoke(item)
            }
        })
    }

    /**
     * Reads data directly, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = data.size
}
