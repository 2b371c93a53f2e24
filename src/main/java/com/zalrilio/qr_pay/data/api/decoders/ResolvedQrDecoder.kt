/*
 * Binds the qrPaymentsScanQr entry to ResolvedQr using QrPaymentMethodsRuntimeAdapter.gson, the
 * only decoder shown here whose Gson does not come from DecoderUtils. The scan query asks for
 * __typename on every payment method entry.
 */
package com.zalrilio.qr_pay.data.api.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.qr_pay.data.api.runtimeadapters.QrPaymentMethodsRuntimeAdapter
import com.zalrilio.qr_pay.data.dto.ResolvedQr

internal class ResolvedQrDecoder : Decoder<ResolvedQr> {

	companion object {}

	override fun decode(data: Map<String, Any>): ResolvedQr {
		val gson = QrPaymentMethodsRuntimeAdapter.gson
		return gson.fromJson(
			gson.toJsonTree(data["qrPaymentsScanQr"]).asJsonObject,
			ResolvedQr::class.java,
		)
	}

}
