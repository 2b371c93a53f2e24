package com.zalrilio.android.brusplit.models

/**
 * cursor is the only mutable field. It starts empty and changes only through setCursor.
 */
data class MemberWrapper(
        private val activityWithMember: List<ActivityWithMember>,
        private val groupMember: GroupMember,
        private var cursor: String = ""
) {
    fun getActivityWithMember() = activityWithMember

    fun getCursor() = cursor

    fun getGroupMember() = groupMember

    fun setCursor(cursor: String) {
        this.cursor = cursor
    }

}
