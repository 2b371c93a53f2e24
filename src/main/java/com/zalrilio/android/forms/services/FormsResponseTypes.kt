/*
 * Lists the response keys that the forms decoders read, and each friendlyName is the key looked up
 * in the decoded response map.
 */
package com.zalrilio.android.forms.services

import com.zalrilio.android.core.services.decoder.ResponseType

enum class FormsResponseTypes(override val friendlyName: String) : ResponseType {
    PROVINCES("provinces"),
    OCCUPATIONS("occupations"),
    MARITAL_STATUSES("maritalStatuses"),
    SET_EMAIL_ADDRESS("setEmailAddress"),
    SET_PHONE_NUMBER("setPhoneNumber"),
    COUNTRIES("countries")
}
