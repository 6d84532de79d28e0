/*
 * Binds bugs to history rows, loading each bug's first image into the row's image view with Coil
 * and showing its sub-description, and passes row taps to the optional onTapItem callback. The
 * caller assigns data and callbacks; onBindViewHolder reads data by position and attaches a fresh
 * listener that captures that row's bug.
 */
package com.example.bugid.ui.collection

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

class SnapHistoryAdapter : RecyclerView.Adapter<SnapHistoryAdapter.ViewHolder>() {

    var onTapItem: ((Bug) -> Unit)? = null
    var onTapMore: ((Bug) -> Unit)? = null

    var data: List<Bug> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bug = data[position]

        // Asks Coil's shared loader to fetch the bug's first image asynchronously and set it on
        // this view; binding returns before the image arrives.
        val imageBug = holder.imageBug
        Coil.imageLoader(imageBug.context).enqueue(
            ImageRequest.Builder(imageBug.context).data(bug.images[0]).target(imageBug).build()
        )

        holder.tvTime.text = bug.getSubDescription()

        holder.containerView.setOnClickListener(object : View.OnClickListener {
            private var clickTime = 0L
            override fun onClick(view: View) {
                // Same 200 ms debounce as the collection rows: taps within 200 ms of the last
                // accepted one are ignored and leave clickTime unchanged.
                if (SystemClock.uptimeMillis() <= clickTime + 200) return
                clickTime = SystemClock.uptimeMillis()

                onTapItem?.invoke(bug)
            }
        })
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageBug: ImageView = itemView.findViewById(R.id.carousel_image_view)
        val tvTime: TextView = itemView.findViewById(R.id.txtTime)
        val containerView: View = itemView.findViewById(R.id.item_snap)
    }
}
