/*
 * Pulls the confirmed address out of the confirmEmailAddress result; a missing object or a missing
 * emailAddress field throws instead of returning.
 */
package com.zalrilio.android.my_account.data.api

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class ChangeEmailDecoder : Decoder<String> {
    override fun decode(data: Map<String, Any>): String {
        return DecoderUtils.plainGson.toJsonTree(data["confirmEmailAddress"]).asJsonObject["emailAddress"].asString
    }

    companion object
}
