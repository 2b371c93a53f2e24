/*
 * Reads the getUserInvitations entry of the response data as an InvitationsPage. It round-trips
 * the map value through a JSON tree so that secondsGson's settings apply to the nested fields.
 */
package com.zalrilio.android.invites.services.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.invites.model.InvitationsPage
import com.zalrilio.android.invites.services.types.InvitesResponseTypes

internal class InvitesDecoder : Decoder<InvitationsPage> {
    override fun decode(data: Map<String, Any>): InvitationsPage {
        val gson = DecoderUtils.secondsGson
        // The entry must be a JSON object; a missing key or a list makes asJsonObject throw
        // IllegalStateException.
        return gson.fromJson(
            gson.toJsonTree(data[InvitesResponseTypes.INVITATIONS.friendlyName]).asJsonObject,
            InvitationsPage::class.java)
    }

}
