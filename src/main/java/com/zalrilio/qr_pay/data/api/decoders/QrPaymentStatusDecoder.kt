/*
 * Binds the qrPaymentsPaymentStatus entry, which the task status query returns, to
 * QrCreatedPaymentDto through plainGson. A missing or non-object entry throws
 * IllegalStateException at asJsonObject.
 */
package com.zalrilio.qr_pay.data.api.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.qr_pay.data.dto.QrCreatedPaymentDto

internal class QrPaymentStatusDecoder : Decoder<QrCreatedPaymentDto> {

	companion object {}

	override fun decode(data: Map<String, Any>): QrCreatedPaymentDto {
		return DecoderUtils.plainGson.fromJson(
			DecoderUtils.plainGson.toJsonTree(data["qrPaymentsPaymentStatus"]).asJsonObject, QrCreatedPaymentDto::class.java
		)
	}

}
