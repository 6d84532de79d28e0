/*
 * Room type converter pair that turns a string list into JSON text with Gson and reads it back.
 */
package com.example.basemvvm.utils.utils

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** A list of strings is stored as one JSON array in a text column; a missing value reads as empty. */
class ListConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromStringList(list: List<String>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toStringList(value: String?): List<String> {
        // Null and empty text both read as an empty list, so this reader never returns null, while
        // fromStringList(null) still stores null.
        if (value.isNullOrEmpty()) return emptyList()
        // The anonymous TypeToken keeps the List<String> type for Gson, and the JSON literal null
        // also maps to an empty list.
        return gson.fromJson(value, object : TypeToken<List<String>>() {}.type) ?: emptyList()
    }
}
