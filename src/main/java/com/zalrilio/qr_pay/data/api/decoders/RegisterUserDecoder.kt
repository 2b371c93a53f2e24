/*
 * Binds the qrPaymentsRegisterUser entry, which holds needsVerification and
 * verificationExpiresInSec, to QrRegisterUserStatus through a plainGson tree. A non-object entry
 * throws at asJsonObject.
 */
package com.zalrilio.qr_pay.data.api.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.qr_pay.data.dto.QrRegisterUserStatus

internal class RegisterUserDecoder : Decoder<QrRegisterUserStatus> {

	companion object {}

	override fun decode(data: Map<String, Any>): QrRegisterUserStatus {
		return DecoderUtils.plainGson.fromJson(
			DecoderUtils.plainGson.toJsonTree(data["qrPaymentsRegisterUser"]).asJsonObject, QrRegisterUserStatus::class.java
		)
	}

}
