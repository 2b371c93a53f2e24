/*
 * Decodes a response map by taking its "business" entry, turning it into a Gson JSON tree and
 * binding that to MyBusinessDto; asJsonObject throws if the entry is missing or is not an object.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.data.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pymespaymentslink.mybusiness.data.dto.MyBusinessDto

class MyBusinessAvatarDecoder: Decoder<MyBusinessDto> {
    override fun decode(data: Map<String, Any>): MyBusinessDto {
        val rawProfile = data["business"]
        val jsonObject = DecoderUtils.plainGson
            .toJsonTree(rawProfile)
            .asJsonObject
        return DecoderUtils.plainGson.fromJson(jsonObject, MyBusinessDto::class.java)
    }

    companion object
}
