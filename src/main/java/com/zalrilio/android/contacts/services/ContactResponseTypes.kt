/*
 * Maps contact mutations to the response field names their decoders read.
 */
package com.zalrilio.android.contacts.services

import com.zalrilio.android.core.services.decoder.ResponseType

enum class ContactResponseTypes(override val friendlyName: String): ResponseType {
    REMOVE_CONTACT("removeContact"),
    EDIT_CONTACT("editContact"),
}
