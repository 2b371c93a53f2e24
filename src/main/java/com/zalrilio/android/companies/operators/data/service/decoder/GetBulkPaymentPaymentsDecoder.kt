/*
 * Extracts the payments page nested at bulkPayment.payments of a response map into a
 * PaymentsPageDto.
 */
package com.zalrilio.android.companies.operators.data.service.decoder

import com.zalrilio.android.companies.operators.data.model.PaymentsPageDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class GetBulkPaymentPaymentsDecoder : Decoder<PaymentsPageDto> {

    override fun decode(data: Map<String, Any>): PaymentsPageDto {
        // The whole map becomes a JsonObject so the nested path can be walked; if bulkPayment is
        // missing, payment is null and the next line fails.
        val root = DecoderUtils.plainGson.toJsonTree(data).asJsonObject
        val payment = root.getAsJsonObject("bulkPayment")
        val paymentsJson = payment.get("payments")
        return DecoderUtils.plainGson.fromJson(paymentsJson, PaymentsPageDto::class.java)
    }
}
