/*
 * Room query result that pairs one bug with every collection linked to it through
 * BugCollectionCrossRef rows.
 */
package com.torterel.fishid.data.local.ref

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.torterel.fishid.data.local.entities.BugCollectionCrossRef
import com.torterel.fishid.data.local.entities.RBug
import com.torterel.fishid.data.local.entities.RCollection

/**
 * Room matches the bug's bugId against junction rows and then loads the collections whose
 * collectionId those rows hold.
 */
data class BugWithCollections(
    @Embedded val bug: RBug,
    @Relation(
        parentColumn = "bugId",
        entityColumn = "collectionId",
        associateBy = Junction(BugCollectionCrossRef::class)
    )
    val collections: List<RCollection>
)
