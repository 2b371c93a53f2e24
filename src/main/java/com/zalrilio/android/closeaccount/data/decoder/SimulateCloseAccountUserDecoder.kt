/*
 * Parses the user field of response data into SimulateCloseUserDto through a Gson tree;
 * asJsonObject throws when that field is absent or not an object.
 */
package com.zalrilio.android.closeaccount.data.decoder

import com.zalrilio.android.closeaccount.data.dto.SimulateCloseUserDto
import com.zalrilio.android.core.data.api.decoders.types.ResponseTypes
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class SimulateCloseAccountUserDecoder : Decoder<SimulateCloseUserDto> {
    override fun decode(data: Map<String, Any>): SimulateCloseUserDto =
        DecoderUtils.plainGson.fromJson(
            DecoderUtils.plainGson.toJsonTree(data[ResponseTypes.USER.friendlyName]).asJsonObject,
            SimulateCloseUserDto::class.java
        )
}
