/*
 * Decodes the alias mutation response by converting its setAlias entry and then returning a new
 * NullModel, so callers get no payload.
 */
package com.zalrilio.android.data.api.decoders

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class SetAliasDecoder : Decoder<NullModel> {
    override fun decode(data: Map<String, Any>): NullModel {

        DecoderUtils.plainGson.toJsonTree(data["setAlias"])

        return NullModel()
    }

    companion object
}
