/*
 * Builds the createExpensesGroup mutation text from a required name, an optional description and
 * an optional avatar Uri.
 */
package com.zalrilio.android.brusplit.data.api.queries

import android.net.Uri
import com.zalrilio.android.core.data.api.queries.AbstractQuery

class CreateGroupQuery (
    private val name: String,
    private val description: String? = null,
    private var avatar: Uri? = null,
    private var hasAttachment: Boolean = false
): AbstractQuery() {
    fun getAvatar(): Uri? {
        return avatar
    }

    fun getHasAttachment(): Boolean {
        return hasAttachment
    }

    /**
     * hasAttachment turns true and $avatar is declared only when avatar is set, so
     * getHasAttachment reports the avatar only after this has run. Without an avatar the header is
     * empty: "mutation m { createExpensesGroup( … ) }".
     */
    fun buildQuery(): String {
        val queryHelper = CreateGroupQueryHelper()
        queryHelper.addName(name)
        description?.let { queryHelper.addDescription(it) }
        var avatarExp=""
        avatar?.let {
            queryHelper.addAvatar()
            hasAttachment = true
            avatarExp = "(\$avatar: AttachmentInput)"
        }

        val queryExp: String = queryHelper.buildQueryString()

        return "mutation m $avatarExp{ createExpensesGroup( $queryExp) }"
    }
}
