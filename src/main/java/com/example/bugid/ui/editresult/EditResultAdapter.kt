/*
 * Shows a list of Bug items as rows with a title, a description and a thumbnail loaded through
 * Coil, and passes row taps to the onTapItem callback. submitList swaps in a whole new list and
 * redraws every row. onBindViewHolder and getItemCount read data by position, so rows only refresh
 * when the list is replaced through submitList.
 */
package com.example.bugid.ui.editresult

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.example.bugid.data.model.Bug
import com.belmedor.insectid.R

class EditResultAdapter(
) : RecyclerView.Adapter<EditResultAdapter.ViewHolder>() {

    /**
     * Backing list read by position when binding and counting; assigning it directly skips the
     * redraw that submitList triggers.
     */
    var data: List<Bug> = listOf()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<Bug>) {
        data = list
        notifyDataSetChanged()
    }

    /**
     * Optional; while null, taps are still debounced but nothing is called.
     */
    var onTapItem: ((Bug) -> Unit)? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imv: ImageView = itemView.findViewById(R.id.imageViewEditResult)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitleEditResult)
        val tvDesc: TextView = itemView.findViewById(R.id.tvDescEditResult)
        val contentView: View = itemView.findViewById(R.id.containerViewEditResult)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_edit_result, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvTitle.text = item.getTitle()
        holder.tvDesc.text = item.getDescription()

        holder.imv.let {
            // Uses Coil's shared loader for the view's context; the placeholder shape stays
            // visible until the thumbnail loads and crossfades in.
            val loader: ImageLoader = Coil.imageLoader(it.context)
            val request = ImageRequest.Builder(it.context)
                .data(item.getThumb())
                .target(it)
                .crossfade(true)
                .placeholder(R.drawable.shape_corners_16_light)
                .build()
            loader.enqueue(request)
        }

        // A new listener is attached on every bind, so clickTime starts at 0 and the first tap
        // after binding passes. For example, taps at 1000 ms and 1150 ms drop the second (150 ≤
        // 200), and a tap at 1201 ms passes because dropped taps don't move clickTime.
        holder.contentView.setOnClickListener(object : View.OnClickListener {
            var clickTime = 0L
            override fun onClick(v: View) {
                // mis-clicking prevention, using threshold of 200 ms
                if (SystemClock.uptimeMillis() - clickTime <= 200) {
                    return
                }
                clickTime = SystemClock.uptimeMillis()

                // item is the Bug captured when this row was bound, not a lookup by current
                // position.
                onTapItem?.invoke(item)
            }
        })
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemId(position: Int): Long {
        // Derived from the Bug's hashCode, so equal Bugs map to the same id.
        return data[position].hashCode().toLong()
    }

}
