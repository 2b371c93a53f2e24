/*
 * Reads and writes the activities table, always scoped by group and currency code. The member
 * filter works by matching text inside the serialized expenses and transactions columns, not by a
 * join.
 */
package com.zalrilio.android.brusplit.data.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilio.android.brusplit.models.ActivityEntity
import com.zalrilio.android.brusplit.models.ActivityWithMember

@Dao
interface ActivitiesDao {

    /**
     * With REPLACE, a row whose key already exists is deleted and the new one inserted, so
     * re-inserting an activity overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertActivities(expens: List<ActivityEntity>)

    /**
     * This query is not suspend, so it blocks the calling thread and must run off the main thread.
     */
    @Query("SELECT * FROM activities WHERE groupId = :groupId AND currencyCode = :currencyCode")
    fun getActivities(groupId: String, currencyCode: String): List<ActivityWithMember>

    /**
     * For memberId m1 the pattern is %"uid": "m1"%. The closing quote stops it from matching m12.
     * A % or _ inside memberId acts as a LIKE wildcard.
     */
    @Query("SELECT * FROM activities WHERE groupId = :groupId AND currencyCode = :currencyCode AND (expenses LIKE '%\"uid\": \"' || :memberId || '\"%' OR transactions LIKE '%\"uid\": \"' || :memberId || '\"%')")
    suspend fun getActivitiesByMember(groupId: String, memberId: String, currencyCode: String): List<ActivityWithMember>


    /**
     * Clears activities for every group and currency.
     */
    @Query("DELETE FROM activities")
    suspend fun deleteAllActivities()

    @Query("DELETE FROM activities WHERE activityId = :activityId")
    suspend fun deleteActivity(activityId: String)
}
