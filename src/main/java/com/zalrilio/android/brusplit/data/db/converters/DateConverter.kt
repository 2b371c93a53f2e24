/*
 * Stores a Date as epoch milliseconds and back, so Date(0) becomes 0L and 0L becomes Date(0). Null
 * stays null both ways.
 */
package com.zalrilio.android.brusplit.data.db.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun dateToTimestamp(date: Date?) : Long? = date?.time

    @TypeConverter
    fun timestampToDate(value: Long?): Date? = value?.let { Date(it) }

}
