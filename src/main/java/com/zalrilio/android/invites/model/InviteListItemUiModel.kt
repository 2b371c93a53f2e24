/*
 * UI model for one invited-guest list row, where every guest field may be null.
 */
package com.zalrilio.android.invites.model

import com.zalrilio.android.core.models.invites.ReferredPersonStatusType

data class InviteListItemUiModel(
    val invitedGuestFirstName: String?,
    val invitedGuestLastName: String?,
    val invitedGuestCreatedAtDate: Long?,
    val invitedGuestUpdatedAtDate: Long?,
    val invitedGuestCuitCuil: String?,
    val invitedGuestStatus: ReferredPersonStatusType?,
    val invitedGuestAvatar: String? = "",
    val invitedGuestCbu: String?,
    var isContact: Boolean = false
) {

    /**
     * Both parts are interpolated with a space between them, so a null part appears as the text
     * "null". A missing last name gives "first null", and the getter never returns null.
     */
    val fullName: String?
        get() = "$invitedGuestFirstName $invitedGuestLastName"
}
