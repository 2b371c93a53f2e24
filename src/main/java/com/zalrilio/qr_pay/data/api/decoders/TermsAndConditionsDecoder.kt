/*
 * Binds the qrPaymentsTermsAndConditions entry, with its text and version, to TermsAndConditions
 * through a plainGson tree. A missing or non-object entry throws at asJsonObject.
 */
package com.zalrilio.qr_pay.data.api.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.qr_pay.data.dto.TermsAndConditions

internal class TermsAndConditionsDecoder : Decoder<TermsAndConditions> {

	companion object {}

	override fun decode(data: Map<String, Any>): TermsAndConditions = DecoderUtils.plainGson.fromJson(
		DecoderUtils.plainGson.toJsonTree(data["qrPaymentsTermsAndConditions"]).asJsonObject, TermsAndConditions::class.java,
	)

}
