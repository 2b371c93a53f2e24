/*
 * Forwards an invite response, accepted or declined, to the BrusplitApi call and returns its
 * result unchanged.
 */
package com.zalrilio.android.brusplit.repository

import com.zalrilio.android.brusplit.data.api.BrusplitApi

class InvitationToGroupRepository(private val service: BrusplitApi) {

    suspend fun respondToInvite(inviteId: String, isAccepted: Boolean) =
        service.respondToGroupInvite(inviteId, isAccepted)
}
