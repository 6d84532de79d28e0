/*
 * Binds a list of Bug items to rows showing a title, a description and a thumbnail, with each
 * image fetched asynchronously by Coil into the row's ImageView. The host assigns data and
 * onTapItem, and each tap passes the row's Bug back through onTapItem, debounced per row.
 */
package com.example.bugid.ui.other

import android.content.Context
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

class OtherAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning this does not notify the RecyclerView, so it should be set before the adapter is
     * attached.
     */
    var data: List<Bug> = emptyList()
    var onTapItem: ((Bug) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_other_result, parent, false)

        return OtherResultViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bug = data[position]
        // The cast holds because onCreateViewHolder ignores viewType and only ever creates
        // OtherResultViewHolder.
        val holder = holder as OtherResultViewHolder
        holder.tvTitle.text = bug.getTitle()
        // An empty fullDesc falls back to getDescription().
        if (bug.fullDesc.isEmpty()) {
            holder.tvDesc.text = bug.getDescription()
        } else {
            holder.tvDesc.text = bug.fullDesc
        }
        Coil.imageLoader(holder.imv.context)
            .enqueue(ImageRequest.Builder(holder.imv.context).data(bug.getThumb()).target(holder.imv).build())



        // Ignore taps arriving within 200 ms of the previous accepted one
        holder.containerView.setOnClickListener(object : View.OnClickListener {
            // A fresh listener is made on each bind, so this timestamp restarts at 0 whenever the
            // row is rebound. With taps at 1000 and 1150 ms, the second is dropped because 1150 <=
            // 1200, while a tap at 1201 passes.
            var clickTime = 0L
            override fun onClick(v: View?) {
                if (SystemClock.uptimeMillis() <= clickTime + 200) return
                clickTime = SystemClock.uptimeMillis()
                // onTapItem is read at tap time, so a handler assigned after binding still takes
                // effect.
                onTapItem?.invoke(bug)

            }

        })

    }

    override fun getItemCount(): Int {
        return data.size
    }


    class OtherResultViewHolder(
        itemView: View

    ) :
        RecyclerView.ViewHolder(itemView) {

        val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        val tvDesc = itemView.findViewById<TextView>(R.id.tvDesc)
        val containerView = itemView.findViewById<View>(R.id.containerView)
        val imv = itemView.findViewById<ImageView>(R.id.imv)


    }


}
