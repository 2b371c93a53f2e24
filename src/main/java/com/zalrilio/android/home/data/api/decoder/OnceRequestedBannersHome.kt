/*
 * Decodes the communications entry of the response data into CommunicationsDTO through a Gson JSON
 * tree and returns its banners list.
 */
package com.zalrilio.android.home.data.api.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.home.data.dto.remote.BannerDTO
import com.zalrilio.android.home.data.dto.remote.CommunicationsDTO

class OnceRequestedBannersHome : Decoder<List<BannerDTO>> {
    override fun decode(data: Map<String, Any>): List<BannerDTO> {
        // asJsonObject throws if the entry is absent or is not a JSON object.
        return DecoderUtils.plainGson.toJsonTree(data["communications"]).asJsonObject
            .let {
                DecoderUtils.plainGson.fromJson(it, CommunicationsDTO::class.java)
            }.banners
    }
}
