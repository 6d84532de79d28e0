/*
 * Converts between the domain Bug and the Room RBug entity. asRoom flattens Bug's nested metadata
 * into separate RBug columns, and asDomain gathers those columns back into a Bug.Metadata. When a
 * Bug's metadata is null, every metadata column is stored as an empty string. Reading that row
 * back gives a Metadata filled with empty strings rather than null metadata.
 */
package com.torterel.fishid.data.mapper

import com.torterel.fishid.data.local.entities.RBug
import com.example.bugid.data.model.Bug

/**
 * The first ten arguments are positional, so their order must match RBug's constructor parameters.
 * Reordering either side would silently swap fields of the same type.
 */
fun Bug.asRoom() =
    RBug(
        id,
        createAt,
        photofile,
        confidence,
        name,
        commonName,
        family,
        fullDesc,
        wikiLink,
        images,
        harmful = metadata?.harmful ?: "",
        phylum = metadata?.phylum ?: "",
        order = metadata?.order ?: "",
        description = metadata?.description ?: "",
        behaviour = metadata?.behaviour ?: "",
        descriptos = metadata?.descriptos ?: "",
        commonNameMeta = metadata?.commonNameMeta ?: "",
        scientificName = metadata?.scientificName ?: "",
        kingdom = metadata?.kingdom ?: "",
        habitat = metadata?.habitat ?: "",
        genus = metadata?.genus ?: "",
        familyMeta = metadata?.familyMeta ?: "",
        color = metadata?.color ?: "",
        size = metadata?.size ?: "",
        food = metadata?.food ?: "",
        rangeMap = metadata?.rangeMap ?: "",
        category = metadata?.category ?: "",
        className = metadata?.className ?: ""
    )

fun RBug.asDomain(): Bug {
    // A null column becomes an empty string, so a Metadata object is built for every row, even
    // when no metadata was ever saved.
    val metadata = Bug.Metadata(
        harmful ?: "",
        phylum ?: "",
        order ?: "",
        description ?: "",
        behaviour ?: "",
        descriptos ?: "",
        commonNameMeta ?: "",
        scientificName ?: "",
        kingdom ?: "",
        habitat ?: "",
        genus ?: "",
        familyMeta ?: "",
        color ?: "",
        size ?: "",
        food ?: "",
        rangeMap ?: "",
        category ?: "",
        className ?: ""
    )
    return Bug(
        id = bugId,
        createAt = createAt,
        photofile = photofile,
        confidence = confidence,
        name = name,
        commonName = commonName,
        family = family,
        fullDesc = fullDesc,
        wikiLink = wikiLink,
        images = images,
        metadata
    )
}
