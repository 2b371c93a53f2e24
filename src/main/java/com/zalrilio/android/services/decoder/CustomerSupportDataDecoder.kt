/*
 * Reads androidUserHash as a string from the customerSupportHash entry.
 */
package com.zalrilio.android.services.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.services.decoder.types.ResponseTypes

/**
Decodes the response from a customerSupportHash query.
 */
class CustomerSupportDataDecoder : Decoder<String> {

	override fun decode(data: Map<String, Any>): String {
		// The entry becomes a Gson tree; a missing or non-object entry makes asJsonObject throw.
		val dataAsJson = DecoderUtils.lenientGson.toJsonTree(data[ResponseTypes.CUSTOMER_SUPPORT_HASH.friendlyName]).asJsonObject
		return dataAsJson.get("androidUserHash").asString
	}
}
