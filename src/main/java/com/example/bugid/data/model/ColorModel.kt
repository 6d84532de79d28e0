package com.example.bugid.data.model

/**
 * viewColor and backgroundColor hold packed ARGB ints, as Color.parseColor returns.
 */
data class ColorModel(
    val viewColor: Int,
    val text: String,
    val backgroundColor: Int
)
