/*
 * Each row records that one bug belongs to one collection, and the composite key of bugID and
 * collectionID rules out duplicate links.
 */
package com.torterel.fishid.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "bugCollections", primaryKeys = ["bugID", "collectionID"])
data class BugCollectionCrossRef(
    @ColumnInfo(name = "collectionID")
    val collectionId: String,
    @ColumnInfo(name = "bugID")
    val bugId: String
)
