/*
 * Builds the editContact mutation text. It declares an $avatar AttachmentInput variable only when
 * an avatar Uri is given and reports that through hasAttachment.
 */
package com.zalrilio.android.contacts.services.queries

import android.net.Uri
import com.zalrilio.android.core.data.api.queries.AbstractQuery

class EditContactQuery(
    private val cuitCuil: String,
    private val displayName: String,
    val avatarUri: Uri? = null,
    hasAttachment: Boolean = false,
    private var accountId: String
) : AbstractQuery() {
    /**
     * Becomes true once buildMutation runs with a non-null avatarUri and is never reset, so read
     * it only after building.
     */
    var hasAttachment = hasAttachment
        private set

    fun buildMutation(): String {
        val editContactQueryHelper = EditContactQueryHelper()

        editContactQueryHelper.putCuitCuil(cuitCuil)
        editContactQueryHelper.putDisplayName(displayName)
        editContactQueryHelper.putAccountId(accountId)

        // With an avatar the text starts "mutation m ($avatar: AttachmentInput){ editContact(",
        // and without one it starts "mutation m { editContact(".
        val attachmentDeclaration = if (avatarUri != null) {
            editContactQueryHelper.putAvatar()
            hasAttachment = true

            "(\$avatar: AttachmentInput)"
        } else ""

        val queryString = editContactQueryHelper.buildQueryString()

        return "mutation m $attachmentDeclaration" + "{" +
                " editContact(" +
                " $queryString" +
                ") { " +
                "avatar cuitCuil displayName accounts { cbuOrAlias isSameBank isNew lastInteractedDate bankName bankImage persons { cuitCuil displayName avatar } } } }"
    }
}
