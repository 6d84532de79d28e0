/*
 * Shows a guide's sections as a vertical list of text rows. Each BugSection becomes one row, and
 * its isTitle flag chooses heading or body styling.
 */
package com.example.bugid.ui.dettailGuide

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.bugid.data.model.BugSection
import com.belmedor.insectid.R

class DetailGuideAdapter(private val contentList: List<BugSection>) :
    RecyclerView.Adapter<DetailGuideAdapter.ContentViewHolder>() {

    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.textContent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_guide_text_layout, parent, false)
        return ContentViewHolder(view)
    }

    /**
     * Both branches set the typeface and the size because holders are recycled. Without this, a
     * body row that reuses a former title's holder would stay bold at 26sp.
     */
    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val item = contentList[position]
        holder.textView.text = item.content
        // isTitle is compared with true, so a null flag gets body styling.
        if (item.isTitle == true) {
            holder.textView.setTypeface(null, Typeface.BOLD)
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)
        } else {
            holder.textView.setTypeface(null, Typeface.NORMAL)
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)

        }
    }

    override fun getItemCount(): Int = contentList.size
}
