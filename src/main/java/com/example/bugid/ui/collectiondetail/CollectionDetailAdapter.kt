/*
 * Shows a list of Bug records as item_collection rows, each with a thumbnail, title, description
 * and sub-description. The owner hands in rows through submitList and sets the onTapItem and
 * onTapMore callbacks. RecyclerView then calls onCreateViewHolder to inflate rows and
 * onBindViewHolder to fill them and attach debounced click listeners that pass the row's Bug to
 * those callbacks.
 */
package com.example.bugid.ui.collectiondetail

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.example.bugid.data.model.Bug
import com.belmedor.insectid.R

class CollectionDetailAdapter : RecyclerView.Adapter<CollectionDetailAdapter.ViewHolder>() {


    /**
     * Both callbacks are optional; while one is null, its taps are consumed and do nothing.
     */
    var onTapItem: ((Bug) -> Unit)? = null
    var onTapMore: ((Bug) -> Unit)? = null


    var data: List<Bug> = emptyList()

    /**
     * Swaps in the new list and redraws every row with no diffing, so any change costs a full
     * rebind.
     */
    fun submitList(list: List<Bug>) {
        this.data = list
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imv: ImageView = itemView.findViewById(R.id.imageView)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvDesc: TextView = itemView.findViewById(R.id.tvDesc)
        val tvDatetime: TextView = itemView.findViewById(R.id.tvDatetime)
        val contentView: View = itemView.findViewById(R.id.containerView)
        val buttonMore : View = itemView.findViewById(R.id.btnMore)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_collection, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The bound Bug is captured by both listeners, so each tap reports the item shown at bind
        // time.
        val item = data[position]
        holder.tvTitle.text = item.getTitle()
        holder.tvDesc.text = item.getDescription()
        holder.tvDatetime.text = item.getSubDescription()
        holder.imv.load(item.getThumb()) {
            crossfade(true)
            placeholder(R.drawable.shape_corners_16_light)
        }

        // Clicks within 200 ms of the last handled one are ignored
        var itemClickTime = 0L
        holder.contentView.setOnClickListener {
            if (SystemClock.uptimeMillis() <= itemClickTime + 200) return@setOnClickListener
            itemClickTime = SystemClock.uptimeMillis()
            onTapItem?.invoke(item)
        }

        var moreClickTime = 0L
        holder.buttonMore.setOnClickListener {
            if (SystemClock.uptimeMillis() <= moreClickTime + 200) return@setOnClickListener
            moreClickTime = SystemClock.uptimeMillis()
            onTapMore?.invoke(item)
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemId(position: Int): Long {
        // Equal bugs by hashCode get the same id; the Int is widened to Long.
        return data[position].hashCode().toLong()
    }

}
