/*
 * Kinds of settings row, carried in each SettingModel to tell rows apart.
 */
package com.example.bugid.ui.settings

enum class SettingType {
    SHARE,
    EMAIL,
    PRIVACY,
    TERMS
}
