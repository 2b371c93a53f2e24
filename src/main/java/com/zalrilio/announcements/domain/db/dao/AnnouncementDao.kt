/*
 * Room DAO for the announcements table, whose reads and deletes are suspend calls each run in a
 * transaction. deleteExpired compares expirationDate with strftime('%s') times 1000, and '%s' is
 * whole seconds, so "now" is rounded down: at 10.5 s a row expiring at 10400 ms is kept, since it
 * is not below 10000.
 */
package com.zalrilio.announcements.domain.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.zalrilio.announcements.domain.db.entity.Announcement

@Dao
interface AnnouncementDao {

    @Transaction
    @Query("SELECT * FROM announcements")
    suspend fun getAll()

    /**
     * Plain equality, so rows whose appSection is null are never returned here.
     */
    @Transaction
    @Query("SELECT * FROM announcements WHERE appSection=:appSection")
    suspend fun getBySection(appSection: String): List<Announcement>

    @Transaction
    @Query("SELECT * FROM announcements WHERE id=:announcementId")
    suspend fun getById(announcementId: String)

    @Transaction
    @Query("DELETE FROM announcements")
    suspend fun deleteAll(): List<Announcement>

    @Transaction
    @Query("DELETE FROM announcements WHERE appSection=:appSection")
    suspend fun deleteBySection(appSection: String)

    // expirationDate is stored as epoch milliseconds
    @Transaction
    @Query("DELETE FROM announcements WHERE expirationDate < (strftime('%s', 'now') * 1000)")
    suspend fun deleteExpired(): List<Announcement>

    /**
     * REPLACE lets a row with an existing id overwrite the stored one, dismissed flag included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(announcement: List<Announcement>)
}
