package com.zalrilio.android.brusplit.models

/**
 * Both values are fixed at construction, and members is exposed as a read-only List.
 */
data class GroupWithMembers(
        private val group: GroupEntity,
        private val members: List<GroupMember>
) {
    fun getGroup() = group

    fun getMembers() = members
}
