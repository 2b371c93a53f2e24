/*
 * Pulls the generatePaymentButton object out of a decoded response map and re-serializes it into a
 * Gson tree. It then maps that tree onto the detail DTO and returns the DTO's link.
 */
package com.zalrilio.android.pymespaymentslink.detail.domain.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pymespaymentslink.detail.domain.dto.PymesPaymentDetailDto

class PymesPaymentDetailDecoder : Decoder<String> {
    override fun decode(data: Map<String, Any>): String {
        val detailJson = DecoderUtils.secondsGson.toJsonTree(
            data["generatePaymentButton"]
        ).asJsonObject
        // An unparsable payload yields an empty link
        return try {
            // Mapping uses the same Gson instance that serialized the request params.
            DecoderUtils.secondsGson.fromJson(
                detailJson,
                PymesPaymentDetailDto::class.java
            ).link
        } catch (e: Exception) {
            ""
        }
    }

    companion object
}
