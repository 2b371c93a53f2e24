/*
 * Stores a Date as its epoch milliseconds, so Date(1000) becomes 1000 and back; null passes
 * through unchanged.
 */
package com.zalrilio.announcements.domain.db.converter

import androidx.room.TypeConverter

import java.util.Date

class DateConverter {
    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }
}
