/*
 * Room type converters that turn a Date into a nullable Long and back, passing null through both
 * ways.
 */
package com.example.basemvvm.utils.utils

import androidx.room.TypeConverter
import java.util.Date

/** Dates are stored as epoch milliseconds. */
object DateConverters {
    @JvmStatic
    @TypeConverter
    fun fromDate(date: Date?): Long? = date?.time

    @JvmStatic
    @TypeConverter
    fun toDate(value: Long?): Date? = value?.let { Date(it) }
}
