/*
 * A single numbered block of guide content, whose isTitle flag and text may both be null.
 */
package com.example.bugid.data.model

data class BugSection(
    val id: Int,
    val isTitle: Boolean?,
    val content: String?
)
