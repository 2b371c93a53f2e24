/*
 * Contract for turning a response map into a typed result.
 */
package com.zalrilio.android.core.services.decoder

interface Decoder<T> {
	fun decode(data: Map<String, Any>): T
}
