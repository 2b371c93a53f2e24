/*
 * Lets Room keep an AnnouncementAction in one text column by writing it as JSON with
 * DecoderUtils.plainGson and parsing it back on read; a null action is stored as null, and a null
 * column reads back as null.
 */
package com.zalrilio.announcements.domain.db.converter

import androidx.room.TypeConverter

import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.announcements.domain.dto.AnnouncementAction

class AnnouncementActionConverter {
    @TypeConverter
    fun toJson(action: AnnouncementAction?): String? {
        return action?.let { DecoderUtils.plainGson.toJson(it) }
    }

    @TypeConverter
    fun fromJson(value: String?): AnnouncementAction? {
        return value?.let { DecoderUtils.plainGson.fromJson(it, AnnouncementAction::class.java) }
    }
}
