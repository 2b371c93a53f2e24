/*
 * Builds the text of a GraphQL mutation calling editExpensesGroup, with its arguments collected by
 * CreateGroupQueryHelper. A non-null avatar adds a $avatar variable declaration of type
 * AttachmentInput.
 */
package com.zalrilio.android.brusplit.data.api.queries

import android.net.Uri
import com.zalrilio.android.core.data.api.queries.AbstractQuery

class EditGroupQuery(
    private val groupId: String,
    private val name: String,
    private val description: String? = null,
    avatar: Uri? = null,
    containsAvatarData: Boolean = false,
) : AbstractQuery() {

    var avatar: Uri? = avatar
        private set

    var containsAvatarData: Boolean = containsAvatarData
        private set

    fun buildMutation(): String {
        val queryHelper = CreateGroupQueryHelper()
        queryHelper.addGroupId(groupId)
        queryHelper.addName(name)

        description?.let { queryHelper.addDescription(it) }

        val avatarInput = if (avatar != null) {
            queryHelper.addAvatar()
            // After buildMutation sees an avatar this stays true. With no avatar the constructor
            // value is kept, so read it only after building.
            containsAvatarData = true
            "(\$avatar: AttachmentInput)"
        } else {
            ""
        }

        return "mutation m $avatarInput{ editExpensesGroup( ${queryHelper.buildQueryString()}) }"
    }
}
