/*
 * Adapter that loads each URL into a thumbnail through Coil's shared image loader and passes taps
 * to a DetailItemClickListener. Each bind enqueues a new request aimed at the holder's ImageView.
 * It also installs a new debounced click listener that captures that position's URL, so a recycled
 * holder always reports the image it currently shows.
 */
package com.example.bugid.ui.identify

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.belmedor.insectid.R

/**
 * A bug's images as thumbnails (item_detail_image); a tap hands the image's URL to the listener.
 */
class DetailImagesAdapter(
    private val images: List<String>,
    private val listener: DetailItemClickListener
) : RecyclerView.Adapter<DetailImagesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_detail_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val url = images[position]
        // The request is enqueued rather than executed, so binding does not wait for the download.
        Coil.imageLoader(holder.image.context).enqueue(
            ImageRequest.Builder(holder.image.context).data(url).target(holder.image).build()
        )
        // A new listener on every bind resets the debounce time and replaces the URL captured by
        // the previous bind.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first tap passes as soon as uptime is past 200 ms.
            private var clickTime = 0L
            override fun onClick(view: View) {
                // Ignores taps within 200 ms of the last accepted one.
                if (SystemClock.uptimeMillis() <= clickTime + 200) return
                // For example, a tap accepted at 1000 ms blocks taps up to 1200 ms, and one at
                // 1201 ms passes.
                clickTime = SystemClock.uptimeMillis()
                listener.onitemSelect(url)
            }
        })
    }

    override fun getItemCount(): Int {
        return images.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.carousel_image_view)
    }
}
