/*
 * Maps each invitations response kind to the top-level GraphQL data key that the decoders look up
 * through friendlyName.
 */
package com.zalrilio.android.invites.services.types

import com.zalrilio.android.core.services.decoder.ResponseType

internal enum class InvitesResponseTypes(override val friendlyName: String) : ResponseType {
    INVITATIONS("getUserInvitations"),
    INVITE_COUNT("countUserInvitations"),
    INVITES_PRE_REGISTER("preRegister"),
    INVITE_TOKEN("getUserInvitationToken")
}
