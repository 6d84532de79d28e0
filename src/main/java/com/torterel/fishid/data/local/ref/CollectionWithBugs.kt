/*
 * Room query result that pairs one collection with every bug linked to it through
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
 * Room matches the collection's collectionId against junction rows and then loads the bugs whose
 * bugId those rows hold.
 */
data class CollectionWithBugs(
    @Embedded val collection: RCollection,
    @Relation(
        parentColumn = "collectionId",
        entityColumn = "bugId",
        associateBy = Junction(BugCollectionCrossRef::class)
    )
    val bugs: List<RBug>
)
