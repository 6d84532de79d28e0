/*
 * Holds one settings row: a drawable name, the display text and the row kind.
 */
package com.example.bugid.ui.settings

data class SettingModel(
    val icon: String,
    val title: String,
    val type: SettingType
)
