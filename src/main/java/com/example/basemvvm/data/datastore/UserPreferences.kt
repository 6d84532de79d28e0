/*
 * Keeps four per-user values in a preferences DataStore: an app-open count, a premium flag, a
 * free-usage count and a tooltip-shown flag. Each value has a Flow that reads it from the store's
 * data stream, falling back to 0 or false while its key is unset, and a suspend method that writes
 * it. The flows are mapped without filtering, so they can re-emit an unchanged value when another
 * preference changes.
 */
package com.example.basemvvm.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserPreferences(context: Context) {
    companion object {
        private val KEY_APP_OPEN = intPreferencesKey("app_open")
        private val KEY_IS_PREMIUM = booleanPreferencesKey("is_premium")
        private val KEY_USAGE_COUNT = intPreferencesKey("usage_count")
        private val KEY_HAS_SHOWED_TOOLTIP = booleanPreferencesKey("has_showed_tooltip")
    }

    private val dataStore: DataStore<Preferences> = context.dataStore

    val appOpenCountFlow: Flow<Int>
        get() = dataStore.data.map { preferences ->
            preferences[KEY_APP_OPEN] ?: 0
        }

    suspend fun incrementAppOpenCount() {
        // Reading and writing inside one edit block makes the increment a single transaction, so
        // concurrent calls are not lost; on an empty store the first call writes 1.
        dataStore.edit { preferences ->
            val current = preferences[KEY_APP_OPEN] ?: 0
            preferences[KEY_APP_OPEN] = current + 1
        }
    }

    val isPremiumUserFlow: Flow<Boolean>
        get() = dataStore.data.map { preferences ->
            preferences[KEY_IS_PREMIUM] ?: false
        }

    suspend fun setPremiumUser(isPremium: Boolean) {
        // Writing false stores the key explicitly, which the flow reads the same as an unset key.
        dataStore.edit { preferences ->
            preferences[KEY_IS_PREMIUM] = isPremium
        }
    }

    val freeUsageCountFlow: Flow<Int>
        get() = dataStore.data.map { preferences ->
            preferences[KEY_USAGE_COUNT] ?: 0
        }

    suspend fun incrementFreeUsageCount() {
        // Uses the same single-transaction read-then-write as incrementAppOpenCount, applied to
        // the free-usage counter.
        dataStore.edit { preferences ->
            val current = preferences[KEY_USAGE_COUNT] ?: 0
            preferences[KEY_USAGE_COUNT] = current + 1
        }
    }

    val hasShowedTooltipFlow: Flow<Boolean>
        get() = dataStore.data.map { preferences ->
            preferences[KEY_HAS_SHOWED_TOOLTIP] ?: false
        }

    suspend fun setHasShowedTooltip(hasShowed: Boolean) {
        dataStore.edit { preferences ->
            preferences[KEY_HAS_SHOWED_TOOLTIP] = hasShowed
        }
    }
}
