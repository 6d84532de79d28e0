/*
 * Room entity for one row of the collection table, keyed by its string collectionId.
 */
package com.torterel.fishid.data.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "collection")
data class RCollection (
    @PrimaryKey val collectionId:String,
    val createAt:Date,
    val name:String,
    var isRoot:Boolean
)
