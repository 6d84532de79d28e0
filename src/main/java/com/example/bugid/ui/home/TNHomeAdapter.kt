/*
 * Builds a vertical list of category sections. Each section has a title, a description and a
 * horizontal row of the guides in that category. For the PostCate at each position,
 * onBindViewHolder keeps the dataGuide entries whose cateID equals the category id. It passes that
 * subset to a new BugGuideAdapter in the section's inner RecyclerView and forwards taps from it to
 * onTapItem. data and dataGuide are plain properties, so callers set both before notifying this
 * adapter.
 */
package com.example.bugid.ui.home

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.bugid.data.model.BugGuide
import com.example.bugid.data.model.PostCate
import com.belmedor.insectid.R

class TNHomeAdapter(
    private val context: Context
) : RecyclerView.Adapter<TNHomeAdapter.CommonItemViewHolder>() {
    var onTapItem: ((BugGuide, ImageView) -> Unit)? = null
    var data: List<PostCate> = listOf()
    var dataGuide: List<BugGuide> = listOf()

    class CommonItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textTop: TextView = view.findViewById(R.id.text_top)
        val textBottom: TextView = view.findViewById(R.id.text_bottom)
        val rcViewDetailBugGuide: RecyclerView = view.findViewById(R.id.recycler_view_commom)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.include_commom_home, parent, false)
        return CommonItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CommonItemViewHolder, position: Int) {
        val item = data[position]
        // A guide with a null cateID matches no section. With categories of ids 1 and 2, a guide
        // with cateID 2 appears only in the second section.
        val dataGuideDetail = dataGuide.filter {
            (it.cateID != null && it.cateID == item.id)
        }
        Log.d("AdapterGuide", "position: $position")
        Log.d("AdapterGuide", "data size: ${data.size}")
        Log.d("AdapterGuide", "dataGuideDetail size: ${dataGuideDetail.size}")
        holder.textTop.text = item.title
        holder.textBottom.text = item.desc
        holder.rcViewDetailBugGuide.apply {
            layoutManager =
                LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // A new inner adapter is created on every bind, so the cast below always finds a
            // BugGuideAdapter.
            adapter = BugGuideAdapter(context)
            // Recycled holders already carry the spacing decoration
            if (itemDecorationCount == 0) {
                addItemDecoration(HorizontalSpaceItemDecoration(40))
            }
        }

        (holder.rcViewDetailBugGuide.adapter as BugGuideAdapter).apply {
            data = dataGuideDetail
            notifyDataSetChanged()
            // The outer onTapItem is read when the tap happens, so a listener set after binding
            // still receives taps.
            onTapItem = { bugGuide, imageView ->
                this@TNHomeAdapter.onTapItem?.invoke(bugGuide, imageView)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size

    }
}
