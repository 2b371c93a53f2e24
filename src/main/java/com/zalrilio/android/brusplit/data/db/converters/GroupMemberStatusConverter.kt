/*
 * Maps GroupMemberStatus to and from its constant name for Room. This is what turns the statuses
 * passed to GroupMemberDao.deleteGroupMembersByStatus into names for its IN clause. An unknown
 * stored name makes valueOf throw.
 */
package com.zalrilio.android.brusplit.data.db.converters

import androidx.room.TypeConverter
import com.zalrilio.android.brusplit.models.GroupMemberStatus

class GroupMemberStatusConverter {

    @TypeConverter
    fun toGroupMemberStatus(value: String?): GroupMemberStatus? {
        return value?.let { GroupMemberStatus.valueOf(it) }
    }

    @TypeConverter
    fun fromGroupMemberStatus(activityType: GroupMemberStatus?): String? {
        return activityType?.name
    }

}
