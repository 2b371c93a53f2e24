/*
 * Response field names that decoders read from the data map.
 */
package com.zalrilio.android.core.services.decoder

enum class CoreResponseType(override val friendlyName: String) : ResponseType {
	EMPTY(""),
	NOW("now"),
	BANK_DATE("bankDate");
}
