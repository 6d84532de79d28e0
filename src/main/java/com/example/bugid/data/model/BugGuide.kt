/*
 * Guide entry with nullable header fields and a non-null list of BugSection blocks.
 */
package com.example.bugid.data.model

data class BugGuide(
    val uid: String?,
    val imageName: String?,
    val title: String?,
    val cateID: Int?,
    val content: List<BugSection>
)
