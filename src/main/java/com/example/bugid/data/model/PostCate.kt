/*
 * Holds an id together with a title and a description text.
 */
package com.example.bugid.data.model

data class PostCate(
    val id: Int,
    val title: String,
    val desc: String
)
