/*
 * Room entity for one identified bug, stored as a row of the fish table and keyed by bugID. Most
 * columns hold text. The Date and List<String> columns need Room type converters before they can
 * be stored.
 */
package com.torterel.fishid.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Column names follow the property names except bugId, which maps to bugID so it matches the DAO
 * queries and the link table's key.
 */
@Entity(tableName = "fish")  // Specifies the table name in Room database
data class RBug(
    @PrimaryKey @ColumnInfo(name = "bugID") val bugId: String,
    @ColumnInfo val createAt: Date,
    @ColumnInfo val photofile: String,
    @ColumnInfo val confidence: Double,
    @ColumnInfo val name: String,
    @ColumnInfo val commonName: String,
    @ColumnInfo var family: String,
    @ColumnInfo var fullDesc: String,
    @ColumnInfo var wikiLink: String?,
    @ColumnInfo var images: List<String>,
    @ColumnInfo val harmful: String,
    @ColumnInfo val phylum: String,
    @ColumnInfo val order: String,
    @ColumnInfo val description: String,
    @ColumnInfo val behaviour: String,
    @ColumnInfo val descriptos: String,
    @ColumnInfo val commonNameMeta: String,
    @ColumnInfo val scientificName: String,
    @ColumnInfo val kingdom: String,
    @ColumnInfo val habitat: String,
    @ColumnInfo val genus: String,
    @ColumnInfo val familyMeta: String,
    @ColumnInfo val color: String,
    @ColumnInfo val size: String,
    @ColumnInfo val food: String,
    @ColumnInfo val rangeMap: String,
    @ColumnInfo val category: String,
    @ColumnInfo val className: String
)
