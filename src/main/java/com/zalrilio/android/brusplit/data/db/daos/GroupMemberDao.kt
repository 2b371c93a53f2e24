/*
 * Reads and writes the members of a group, by group and optionally by member id or status. Status
 * filters rely on statuses being stored as their enum names.
 */
package com.zalrilio.android.brusplit.data.db.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilio.android.brusplit.models.GroupMember
import com.zalrilio.android.brusplit.models.GroupMemberStatus

@Dao
interface GroupMemberDao {

    /**
     * Emits a fresh list each time group_member changes.
     */
    @Query("SELECT * FROM group_member WHERE group_id = :groupId")
    fun observeGroupMembers(groupId: String): LiveData<List<GroupMember>>

    /**
     * REPLACE overwrites a member whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGroupMembers(groupMembers: List<GroupMember>)

    /**
     * This query is blocking rather than suspend, so it needs a background thread. It returns null
     * when no such member exists in the group.
     */
    @Query("SELECT * FROM group_member WHERE group_id = :groupId AND id = :memberId")
    fun getGroupMember(groupId: String, memberId: String): GroupMember?

    @Query("SELECT * FROM group_member WHERE group_id = :groupId")
    suspend fun getGroupMembers(groupId: String): List<GroupMember>

    /**
     * The status values are compared with the stored text, so callers must pass enum constant
     * names such as GroupMemberStatus.X.name.
     */
    @Query("SELECT * FROM group_member WHERE group_id = :groupId AND status IN (:status)")
    suspend fun getGroupMembersByStatus(groupId: String, status: List<String>): List<GroupMember>

    @Query("DELETE FROM group_member WHERE group_id = :groupId")
    suspend fun deleteGroupMembers(groupId: String)

    /**
     * Room runs each GroupMemberStatus through GroupMemberStatusConverter before binding, so the
     * IN list holds constant names.
     */
    @Query("DELETE FROM group_member WHERE group_id = :groupId and status in (:status)")
    suspend fun deleteGroupMembersByStatus(groupId: String, status: List<GroupMemberStatus>)

    @Query("DELETE FROM group_member WHERE group_id = :groupId and id = :memberId")
    suspend fun deleteGroupMember(groupId: String, memberId:String)
}
