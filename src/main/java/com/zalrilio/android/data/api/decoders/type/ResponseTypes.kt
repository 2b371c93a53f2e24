/*
 * Names the response map keys that decoders read, such as user and accounts.
 */
package com.zalrilio.android.data.api.decoders.type

import com.zalrilio.android.core.services.decoder.ResponseType

enum class ResponseTypes(override val friendlyName: String) : ResponseType {
    USER("user"),
    ACCOUNTS("accounts"),
    USER_LIMITED_STATUS("limitedStatus"),
}
