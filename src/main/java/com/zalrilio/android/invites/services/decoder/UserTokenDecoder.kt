/*
 * Reads the getUserInvitationToken entry of the response data as a UserToken.
 */
package com.zalrilio.android.invites.services.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.invites.model.UserToken
import com.zalrilio.android.invites.services.types.InvitesResponseTypes

internal class UserTokenDecoder : Decoder<UserToken> {
    override fun decode(data: Map<String, Any>): UserToken {
        val gson = DecoderUtils.secondsGson
        // secondsGson builds the tree, but plainGson binds it to UserToken, so only plainGson's
        // settings govern the token's fields. A missing or non-object entry throws in
        // asJsonObject.
        val invitesTokenJson =
            gson.toJsonTree(data[InvitesResponseTypes.INVITE_TOKEN.friendlyName]).asJsonObject
        return DecoderUtils.plainGson.fromJson(invitesTokenJson, UserToken::class.java)
    }
}
