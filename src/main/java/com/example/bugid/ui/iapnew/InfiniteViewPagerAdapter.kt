/*
 * Pager adapter for LocalModel images. Each page is inflated from ViewPagerItemBinding and shows
 * the drawable resource chosen by taking the position modulo the list size.
 */
package com.example.bugid.ui.iapnew

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.bugid.data.model.LocalModel
import com.belmedor.insectid.databinding.ViewPagerItemBinding

/**
 * The paywall's sliding images. It reports Int.MAX_VALUE pages and maps each position onto the
 * list (position % size), so the pager can keep moving forward; items must not be empty.
 */
class InfiniteViewPagerAdapter(private val items: List<LocalModel>) :
    RecyclerView.Adapter<InfiniteViewPagerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ViewPagerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With three items, position 7 shows items[1], since 7 % 3 = 1. An empty list makes the
        // modulo throw ArithmeticException.
        holder.binding.imageViewItem.setImageResource(items[position % items.size].image)
    }

    /**
     * The count does not depend on items, so changing the list never changes the page count.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE

    class ViewHolder(val binding: ViewPagerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
