/*
 * Observes a single group and reads or upserts group rows. Only observeGroup is reactive.
 */
package com.zalrilio.android.brusplit.data.db.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilio.android.brusplit.models.GroupEntity
import com.zalrilio.android.brusplit.models.GroupWithMembers

@Dao
interface GroupsDao {

    /**
     * The LiveData emits again whenever the groups table changes.
     */
    @Query("SELECT * FROM groups WHERE groupId = :groupId")
    fun observeGroup(groupId: String): LiveData<GroupEntity>

    /**
     * This query is blocking, not suspend, so it must run off the main thread.
     */
    @Query("SELECT * FROM groups")
    fun getAllGroups(): List<GroupWithMembers>

    /**
     * The vararg lets callers insert one or many groups. REPLACE overwrites existing ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGroups(vararg groups: GroupEntity)

}
