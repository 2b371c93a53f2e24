package com.zalrilio.android.services.decoder

import com.zalrilio.android.core.services.decoder.NullModelDecoder
import com.zalrilio.android.services.decoder.types.ResponseTypes

/**
Decodes the response from a comingOfAge mutation.
 */
class ComingOfAgeDecoder : NullModelDecoder() {

	/**
	 * Selects the "comingOfAgeMutation" entry of the response data for this decoder.
	 */
	override val responseType: ResponseTypes
		get() = ResponseTypes.COMING_OF_AGE
}
