package com.zalrilio.qr_pay.paymentmethodselection.data.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.qr_pay.paymentmethodselection.data.dto.QrPaymentsPaymentIntentionDto

class PaymentIntentionStatusDecoder : Decoder<QrPaymentsPaymentIntentionDto> {

    override fun decode(data: Map<String, Any>): QrPaymentsPaymentIntentionDto {
        val idStr = data["qrPaymentsGetPaymentIntention"]
        // This uses the same conversion as the create decoder but reads
        // qrPaymentsGetPaymentIntention. It throws if that field is absent or not an object.
        val str = DecoderUtils.plainGson.toJsonTree(idStr).asJsonObject
        return DecoderUtils.plainGson.fromJson(str, QrPaymentsPaymentIntentionDto::class.java)
    }
}
