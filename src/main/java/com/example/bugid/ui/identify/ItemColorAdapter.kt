/*
 * Adapter that labels each chip with a color name and looks the name up in colorLists to tint the
 * chip background and its dot.
 */
package com.example.bugid.ui.identify

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.bugid.data.model.colorLists
import com.belmedor.insectid.R

/**
 * A bug's colors as chips (item_detal_color). A name found in colorLists (compared in lower case)
 * tints the chip and its dot; any other name keeps the layout's colors.
 */
class ItemColorAdapter(private val colorNames: List<String>) :
    RecyclerView.Adapter<ItemColorAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_detal_color, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val name = colorNames[position]
        holder.text.text = name
        // Only the name is lowercased, so an entry matches only if its text is stored in lower
        // case. For example, "Red" matches an entry whose text is "red", but not one whose text is
        // "Red".
        val color = colorLists.find { it.text == name.lowercase() }
        // On a miss, setting null clears any tint left from a recycled holder, so the layout's own
        // colors show again. The dot line below does the same.
        holder.container.backgroundTintList = color?.let { ColorStateList.valueOf(it.backgroundColor) }
        holder.dot.backgroundTintList = color?.let { ColorStateList.valueOf(it.viewColor) }
    }

    /**
     * One chip per name, so duplicate names give duplicate chips.
     */
    override fun getItemCount(): Int {
        return colorNames.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: View = itemView.findViewById(R.id.containerColorItem)
        val dot: View = itemView.findViewById(R.id.view)
        val text: TextView = itemView.findViewById(R.id.itemText)
    }
}
