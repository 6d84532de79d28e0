/*
 * Defines a fixed palette of named colors, each pairing a display color with a separate background
 * color.
 */
package com.example.bugid.data.model

import android.graphics.Color

/**
 * viewColor and backgroundColor hold ARGB ints as returned by Color.parseColor, and text holds the
 * lowercase color name.
 */
data class ColorModel(
    val viewColor: Int,
    val text: String,
    val backgroundColor: Int
)

/**
 * Thirteen entries are built once, when this top-level value is initialized. Color.parseColor
 * throws IllegalArgumentException on a malformed hex string, so one bad entry fails the whole
 * list.
 */
val colorLists: List<ColorModel> = listOf(
        ColorModel(Color.parseColor("#FFFFFF"), "white", Color.parseColor("#FFFFFF")),
        ColorModel(Color.parseColor("#FF0001"), "red", Color.parseColor("#FFC1C2")),
        ColorModel(Color.parseColor("#FEA903"), "orange", Color.parseColor("#FFEBC4")),
        ColorModel(Color.parseColor("#D4B201"), "yellow", Color.parseColor("#FFF6C9")),
        ColorModel(Color.parseColor("#3DAD65"), "green", Color.parseColor("#E1FFEC")),
        ColorModel(Color.parseColor("#012DFE"), "blue", Color.parseColor("#E0EDFF")),
        ColorModel(Color.parseColor("#9747FF"), "purple", Color.parseColor("#EEE0FF")),
        ColorModel(Color.parseColor("#FF006A"), "pink", Color.parseColor("#FFC9E0")),
        ColorModel(Color.parseColor("#3F3F3F"), "gray", Color.parseColor("#DBDBDB")),
        ColorModel(Color.parseColor("#603101"), "brown", Color.parseColor("#FFD7AE")),
        ColorModel(Color.parseColor("#E8E8E8"), "silver", Color.parseColor("#4B4B4B")),
        ColorModel(Color.parseColor("#000000"), "black", Color.parseColor("#FFFFFF")),
        ColorModel(Color.parseColor("#776138"), "cream", Color.parseColor("#FFE4B1"))
    )
