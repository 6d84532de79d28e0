/*
 * Pairs a text string with an integer image reference.
 */
package com.example.bugid.data.model

data class LocalModel(
    val text: String,
    val image: Int)
