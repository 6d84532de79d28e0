/*
 * Copies collection fields one-to-one between the Room RCollection entity and the domain
 * BugCollection. The entity's collectionId corresponds to id in the domain model.
 */
package com.torterel.fishid.data.mapper

import com.torterel.fishid.data.local.entities.RCollection
import com.example.bugid.data.model.BugCollection

fun RCollection.asDomain() =
    BugCollection(
        id = collectionId,
        createAt = createAt,
        name = name,
        isRoot = isRoot

    )

fun BugCollection.asRoom() =
    RCollection(
        collectionId = id,
        createAt = createAt,
        name = name,
        isRoot = isRoot

    )
