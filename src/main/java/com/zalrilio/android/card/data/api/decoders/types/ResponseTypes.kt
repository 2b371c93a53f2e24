/*
 * Lists two response types, each carrying its friendly name as a lowercase string.
 */
package com.zalrilio.android.card.data.api.decoders.types

import com.zalrilio.android.core.services.decoder.ResponseType

enum class ResponseTypes(override val friendlyName: String)  : ResponseType {
    USER("user"),
    ACCOUNTS("accounts")
}
