/*
 * Decodes any response into an empty NullModel; the field named by responseType is inspected but
 * never changes the result.
 */
package com.zalrilio.android.core.services.decoder

import com.zalrilio.android.core.models.NullModel

open class NullModelDecoder : Decoder<NullModel> {
	override fun decode(data: Map<String, Any>): NullModel {
		val gson = DecoderUtils.plainGson

		// Both outcomes yield an empty model
		return if (gson.toJsonTree(data[responseType.friendlyName]).isJsonNull || gson.toJsonTree(data[responseType.friendlyName]).isJsonObject) NullModel() else NullModel()
	}

	/**
	 * Subclasses override this to name another response field; the default is EMPTY.
	 */
	open val responseType: ResponseType
		get() = CoreResponseType.EMPTY
}
