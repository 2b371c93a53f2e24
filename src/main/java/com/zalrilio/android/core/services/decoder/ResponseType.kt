/*
 * Gives a decoder the key of the response field it reads.
 */
package com.zalrilio.android.core.services.decoder

interface ResponseType {
	val friendlyName: String
}
