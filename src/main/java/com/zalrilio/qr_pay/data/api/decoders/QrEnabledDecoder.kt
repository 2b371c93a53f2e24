/*
 * Binds the qrPaymentsIsUserEnabled entry to QrEnabledDto and returns only its isEnabled flag. A
 * missing entry throws at asJsonObject instead of producing false.
 */
package com.zalrilio.qr_pay.data.api.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.qr_pay.data.dto.QrEnabledDto

internal class QrEnabledDecoder : Decoder<Boolean> {

	companion object {}

	override fun decode(data: Map<String, Any>): Boolean {
		val qrEnabled = DecoderUtils.plainGson.fromJson(
			DecoderUtils.plainGson.toJsonTree(data["qrPaymentsIsUserEnabled"]).asJsonObject, QrEnabledDto::class.java
		)
		return qrEnabled.isEnabled
	}

}
