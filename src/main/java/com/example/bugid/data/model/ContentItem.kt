/*
 * Holds one content string with an id and a title flag.
 */
package com.example.bugid.data.model

data class ContentItem(
    val id: Int,
    val isTitle: Boolean,
    val content: String
)
