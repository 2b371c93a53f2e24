/*
 * Binds the qrPaymentsCreatePayment entry to QrCreatedPaymentDto through a plainGson tree.
 * QrPaymentStatusDecoder fills the same DTO because both GraphQL documents select the same payment
 * fields.
 */
package com.zalrilio.qr_pay.data.api.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.qr_pay.data.dto.QrCreatedPaymentDto

internal class QrCreatePaymentDecoder : Decoder<QrCreatedPaymentDto> {

	companion object {}

	override fun decode(data: Map<String, Any>): QrCreatedPaymentDto = DecoderUtils.plainGson.fromJson(
		DecoderUtils.plainGson.toJsonTree(data["qrPaymentsCreatePayment"]).asJsonObject, QrCreatedPaymentDto::class.java,
	)

}
