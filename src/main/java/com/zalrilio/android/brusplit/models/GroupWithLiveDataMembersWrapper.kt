package com.zalrilio.android.brusplit.models

import androidx.lifecycle.LiveData

/**
 * group has no getter, so only the members LiveData is exposed.
 */
data class GroupWithLiveDataMembersWrapper(
        private val group: LiveData<GroupEntity>,
        private val members: LiveData<List<GroupMember>>
) {
    fun getMembers() = members
}
