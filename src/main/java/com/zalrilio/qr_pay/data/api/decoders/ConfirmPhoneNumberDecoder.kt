/*
 * Ignores the response map and returns a new NullModel, so any payload decodes without error.
 */
package com.zalrilio.qr_pay.data.api.decoders

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.Decoder

internal class ConfirmPhoneNumberDecoder : Decoder<NullModel> {

	override fun decode(data: Map<String, Any>): NullModel {
		return NullModel()
	}

}
