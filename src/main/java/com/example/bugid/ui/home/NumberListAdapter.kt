/*
 * Shows a list of strings in a RecyclerView with one row per string: onCreateViewHolder inflates
 * an item_number row, NumberViewHolder looks up its TextView once, and onBindViewHolder writes the
 * string at the row's position into it.
 */
package com.example.bugid.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belmedor.insectid.R

/**
 * Both the row count and the row text come from this list, so the adapter must be notified of any
 * change to the list for the rows to stay in step.
 */
class NumberListAdapter(private val numbers: List<String>) : RecyclerView.Adapter<NumberListAdapter.NumberViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_number, parent, false)
        return NumberViewHolder(view)
    }

    override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
        holder.numberTextView.text = numbers[position]
    }

    override fun getItemCount(): Int {
        return numbers.size
    }

    class NumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val numberTextView: TextView = itemView.findViewById(R.id.numberTextView)
    }
}
