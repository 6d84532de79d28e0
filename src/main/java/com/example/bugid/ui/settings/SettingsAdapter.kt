/*
 * Shows SettingModel rows in a RecyclerView, each with its title and an icon looked up by name.
 * Callers pass the list to submitList and set onTapItem. onBindViewHolder wires each row's click
 * to that callback with the row's model.
 */
package com.example.bugid.ui.settings

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.basemvvm.utils.setImageDrawableByName
import com.belmedor.insectid.R

class SettingsAdapter(private val context: Context) : RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {

	var data:List<SettingModel> = emptyList()
	var onTapItem: ((SettingModel) -> Unit)? = null

	/**
	 * Replaces the whole list and redraws every row, since no diffing is done.
	 */
	fun submitList(data: List<SettingModel>) {
		this.data = data
		notifyDataSetChanged()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val itemView =
			LayoutInflater.from(parent.context).inflate(R.layout.item_settings, parent, false)
		return ViewHolder(itemView)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item: SettingModel = data[position]
		holder.tvTitle.text = item.title
		// item.icon is a drawable name string such as ic_share, not a resource id.
		holder.imv.setImageDrawableByName(context, item.icon)

		// Ignore taps that come within 200 ms of the previous one
		var lastTap = 0L
		// lastTap lives in this binding's click closure, so it restarts at zero each time the
		// holder is rebound. onTapItem is read at tap time, so setting it later still takes
		// effect.
		holder.contentItem.setOnClickListener {
			if (SystemClock.uptimeMillis() <= lastTap + 200) return@setOnClickListener
			lastTap = SystemClock.uptimeMillis()
			onTapItem?.invoke(item)
		}
	}

	override fun getItemCount(): Int {
		return data.size
	}

	inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val tvTitle: TextView
		val contentItem: View
		val imv: ImageView

		init {
			tvTitle = itemView.findViewById(R.id.tvTitle)
			contentItem = itemView.findViewById(R.id.contentItem)
			imv = itemView.findViewById(R.id.imv)
		}
	}
}
