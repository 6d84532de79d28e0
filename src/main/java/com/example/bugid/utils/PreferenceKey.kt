/*
 * Lists the named keys for app preferences. Declaration order sets each ordinal.
 */
package com.example.bugid.utils

enum class PreferenceKey {
    APP_OPEN_COUNT,
    IS_FIRST_RUN,
    FREE_USAGE_COUNT,
    COLLECTION_COUNT,
    IS_PREMIUM_USER,
    ONBOARDINGNEW,
    FLOATING_BUTTON_X,
    FLOATING_BUTTON_Y
}
