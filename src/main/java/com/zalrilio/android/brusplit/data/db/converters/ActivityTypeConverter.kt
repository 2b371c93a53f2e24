/*
 * Stores ActivityType as its constant name and reads it back, with null passing through both ways.
 * Renaming a constant makes existing rows fail, because valueOf throws on unknown names.
 */
package com.zalrilio.android.brusplit.data.db.converters

import androidx.room.TypeConverter
import com.zalrilio.android.brusplit.models.ActivityType

class ActivityTypeConverter {

    @TypeConverter
    fun fromActivityType(activityType: ActivityType?): String? {
        return activityType?.name
    }

    @TypeConverter
    fun toActivityType(value: String?): ActivityType? {
        return value?.let { ActivityType.valueOf(it) }
    }

}
