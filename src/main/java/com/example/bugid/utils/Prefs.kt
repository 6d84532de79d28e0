/*
 * Stores and reads typed values in one private SharedPreferences file, keyed by the name of a
 * PreferenceKey. init must run before any set or get, because both use the preferences field it
 * assigns. set chooses a typed put from the value's runtime type and commits it with apply. get
 * chooses a typed read from its reified type parameter.
 */
package com.example.bugid.utils

import android.content.Context
import android.content.SharedPreferences

object Prefs {
    /**
     * Reading this before init has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences
    private const val APP_PREFERENCES = "app_preferences"
    fun init(context: Context) {
        preferences = context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE)
    }

    /**
     * Groups each write into one editor and commits it with apply, which does not wait for the
     * disk write.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    operator fun set(
        key: PreferenceKey,
        value: Any?
    ) {
        // A null value matches the String? branch, so set(key, null) stores a null string rather
        // than reaching the throwing else branch.
        when (value) {
            is String? -> preferences.edit { it.putString(key.name, value) }
            is Int -> preferences.edit { it.putInt(key.name, value) }
            is Boolean -> preferences.edit { it.putBoolean(key.name, value) }
            is Float -> preferences.edit { it.putFloat(key.name, value) }
            is Long -> preferences.edit { it.putLong(key.name, value) }
            // A pair of floats is stored as two entries with "_X" and "_Y" suffixes
            is Pair<*, *> -> preferences.edit {
                it.putFloat("${key.name}_X", (value as Pair<Float, Float>).first)
                it.putFloat("${key.name}_Y", value.second)
            }
            else -> {
                throw UnsupportedOperationException("Not yet implemented")
            }
        }
    }

    inline operator fun <reified T : Any> get(key: PreferenceKey, defaultValue : T? = null): T {
        return when (T::class) {
            // A missing or mistyped defaultValue falls back to "", -1, false, -1f or -1L, so
            // get<Int>(key) for an unsaved key returns -1.
            String::class -> preferences.getString(key.name, defaultValue as? String ?: "")
            Int::class -> preferences.getInt(key.name, defaultValue as? Int ?: -1)
            Boolean::class -> preferences.getBoolean(key.name, defaultValue as? Boolean ?: false)
            Float::class -> preferences.getFloat(key.name, defaultValue as? Float ?: -1f)
            Long::class -> preferences.getLong(key.name, defaultValue as? Long ?: -1L)
            Pair::class -> {
                // Without a pair default, a key with neither entry saved reads back as Pair(100f,
                // 200f).
                val defaultValue = defaultValue as? Pair<Float, Float> ?: Pair(100f, 200f)
                val x = preferences.getFloat("${key.name}_X", defaultValue.first!!)
                val y= preferences.getFloat("${key.name}_Y", defaultValue.second!!)
                Pair(x, y)
            }
            else -> throw UnsupportedOperationException("Not yet implemented")
        } as T
    }
}
