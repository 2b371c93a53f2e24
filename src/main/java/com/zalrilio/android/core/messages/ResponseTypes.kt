/*
 * Response types; MESSAGES names the response field that MessageDecoder reads.
 */
package com.zalrilio.android.core.messages

import com.zalrilio.android.core.services.decoder.ResponseType

enum class ResponseTypes(override val friendlyName: String) : ResponseType {
    MESSAGES("messages")
}
