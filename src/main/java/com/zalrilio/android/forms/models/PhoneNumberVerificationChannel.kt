/*
 * Lists the two ways a phone verification can be delivered.
 */
package com.zalrilio.android.forms.models

enum class PhoneNumberVerificationChannel {
    PHONE_CALL,
    SMS,
}
