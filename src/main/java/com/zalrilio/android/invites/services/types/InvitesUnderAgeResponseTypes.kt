/*
 * Names the top-level GraphQL data keys that the under-age decoders read; each friendlyName must
 * match the field name that its query returns.
 */
package com.zalrilio.android.invites.services.types

import com.zalrilio.android.core.services.decoder.ResponseType

enum class InvitesUnderAgeResponseTypes(override val friendlyName: String) : ResponseType {
    UNDERAGE_PREREGISTER_DATA("underAgePreregisterData"),
    UNDERAGE_TERMS_AND_CONDITIONS("underageTermsAndConditions"),
    UNDERAGE_PREREGISTER("underagePreRegister")
}
