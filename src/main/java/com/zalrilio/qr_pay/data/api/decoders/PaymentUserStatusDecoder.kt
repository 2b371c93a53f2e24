/*
 * Binds the qrPaymentsUserStatus entry of the response map to QRPaymentUserStatus by converting it
 * to a plainGson tree first. If the entry is missing or is not an object, asJsonObject throws
 * IllegalStateException.
 */
package com.zalrilio.qr_pay.data.api.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.qr_pay.data.dto.QRPaymentUserStatus

internal class PaymentUserStatusDecoder : Decoder<QRPaymentUserStatus> {

    companion object {}

    override fun decode(data: Map<String, Any>): QRPaymentUserStatus {
        return DecoderUtils.plainGson.fromJson(
            DecoderUtils.plainGson.toJsonTree(data["qrPaymentsUserStatus"])
                .asJsonObject, QRPaymentUserStatus::class.java
        )
    }

}
