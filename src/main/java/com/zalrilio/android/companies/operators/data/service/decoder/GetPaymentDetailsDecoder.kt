/*
 * Maps the bulkPayment object of a response map to a BulkPaymentDto.
 */
package com.zalrilio.android.companies.operators.data.service.decoder

import com.zalrilio.android.companies.operators.data.model.BulkPaymentDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class GetPaymentDetailsDecoder : Decoder<BulkPaymentDto> {

    override fun decode(data: Map<String, Any>): BulkPaymentDto {
        val root = DecoderUtils.plainGson.toJsonTree(data).asJsonObject
        // getAsJsonObject returns null when bulkPayment is absent, and throws ClassCastException
        // when it is present but not an object.
        val json = root.getAsJsonObject("bulkPayment")
        return DecoderUtils.plainGson.fromJson(json, BulkPaymentDto::class.java)
    }
}
