/*
 * Pairs a bug collection with its bugs to label how many there are and to detect duplicate bug
 * ids.
 */
package com.example.bugid.data.model

import android.content.Context
import com.belmedor.insectid.R

data class CollectionWithBugsModel(
    val collection: BugCollection,
    val items: List<Bug>
) {
    fun getNumberItems(context: Context): String {

        return if (items.isEmpty()) {
            context.getString(R.string.collection_empty)
        } else {
            // The count and a plural suffix fill the format string: one item gets an empty suffix,
            // and three items get "s".
            context.getString(R.string.collection_items_count, items.size, if (items.size == 1) "" else "s")
        }
    }

    fun validateAddedBug(bug: Bug): Boolean {
        return items.any { item -> item.id == bug.id }
    }
}
