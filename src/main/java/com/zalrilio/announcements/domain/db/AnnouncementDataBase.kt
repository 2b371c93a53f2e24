/*
 * Declares the Room database, at schema version 1 with schema export off, whose single table holds
 * Announcement rows exposed through announcementDao; Date and AnnouncementAction columns pass
 * through the two registered converters.
 */
package com.zalrilio.announcements.domain.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.zalrilio.announcements.domain.db.converter.AnnouncementActionConverter
import com.zalrilio.announcements.domain.db.converter.DateConverter
import com.zalrilio.announcements.domain.db.dao.AnnouncementDao
import com.zalrilio.announcements.domain.db.entity.Announcement

@Database(
    entities = [Announcement::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(DateConverter::class, AnnouncementActionConverter::class)
abstract class AnnouncementDataBase : RoomDatabase() {
    abstract val announcementDao: AnnouncementDao
}
