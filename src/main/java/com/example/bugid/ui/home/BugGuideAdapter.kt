/*
 * Shows BugGuide items as cards in a RecyclerView. onCreateViewHolder inflates item_list, and the
 * holder caches its views. onBindViewHolder then fills in the title, loads the image from the
 * app's assets with Glide, wires the tap and sets up the blur over the card. The item count
 * follows data, which the caller replaces and then refreshes.
 */
package com.example.bugid.ui.home

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.bugid.data.model.BugGuide
import com.belmedor.insectid.R

import eightbitlab.com.blurview.BlurView

class BugGuideAdapter(
    private val context: Context
) : RecyclerView.Adapter<BugGuideAdapter.CommonItemViewHolder>() {
    /**
     * Read when the card is tapped, not when it is bound, so it can be set or changed after
     * binding. It receives the tapped guide and that card's image view.
     */
    var onTapItem: ((BugGuide, ImageView) -> Unit)? = null
    /**
     * Assigning a new list does not refresh the view; the caller must call notifyDataSetChanged
     * afterwards.
     */
    var data: List<BugGuide> = listOf()

    class CommonItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemImage: ImageView = view.findViewById(R.id.carousel_image_view)
        val itemDescription: TextView = view.findViewById(R.id.title_text)
        val containerView: CardView = view.findViewById(R.id.containerView)

        val blurView: BlurView = view.findViewById(R.id.blur_view)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list, parent, false)
        return CommonItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CommonItemViewHolder, position: Int) {
        val item = data[position]
        holder.itemDescription.text = item.title
        val pathACImage = "file:///android_asset/PostImage/${item.imageName}"
        Glide.with(context).load(pathACImage).into(holder.itemImage)
        // If onTapItem is null, a tap only logs.
        holder.containerView.setOnClickListener {
            Log.d("BugGuideAdapter", "onTapItem: $item")
            onTapItem?.invoke(item, holder.itemImage)
        }


        // Runs on every bind, recycled holders included, so the blur follows the card's current
        // content.
        holder.blurView.setupWith(holder.containerView)
            .setFrameClearDrawable(context.getDrawable(android.R.color.black))
            .setBlurRadius(10f)
            .setBlurAutoUpdate(true)

    }

    override fun getItemCount(): Int {
        return data.size
    }
}
