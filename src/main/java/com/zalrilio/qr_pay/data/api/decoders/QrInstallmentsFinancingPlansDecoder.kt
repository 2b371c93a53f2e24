/*
 * Decodes the qrPaymentsGetInstallmentsFinancingPlans array into InstallmentDto items, using
 * DecoderUtils.secondsGson where the sibling decoders use plainGson.
 */
package com.zalrilio.qr_pay.data.api.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.qr_pay.data.dto.paymentmethod.InstallmentDto
import com.google.gson.reflect.TypeToken

internal class QrInstallmentsFinancingPlansDecoder : Decoder<List<InstallmentDto>> {

	companion object {}

	override fun decode(data: Map<String, Any>): List<InstallmentDto> {
		val gson = DecoderUtils.secondsGson
		// The anonymous TypeToken keeps the ArrayList element type, which erasure would otherwise
		// hide from Gson. A non-array entry makes asJsonArray throw IllegalStateException.
		return gson.fromJson(
			gson.toJsonTree(data["qrPaymentsGetInstallmentsFinancingPlans"]).asJsonArray,
			object : TypeToken<ArrayList<InstallmentDto>>() {}.type
		)
	}

}
