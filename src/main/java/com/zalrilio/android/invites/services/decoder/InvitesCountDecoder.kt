/*
 * Turns the countUserInvitations entry of the response data into an InvitesCount. It converts the
 * map value to a JSON tree and reads that tree with secondsGson.
 */
package com.zalrilio.android.invites.services.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.invites.model.InvitesCount
import com.zalrilio.android.invites.services.types.InvitesResponseTypes

internal class InvitesCountDecoder : Decoder<InvitesCount> {
    override fun decode(data: Map<String, Any>): InvitesCount {
        val gson = DecoderUtils.secondsGson
        // If the entry is absent, toJsonTree yields JSON null and asJsonObject throws
        // IllegalStateException.
        return gson.fromJson(
            gson.toJsonTree(data[InvitesResponseTypes.INVITE_COUNT.friendlyName]).asJsonObject,
            InvitesCount::class.java
        )
    }
}
