/*
 * Pairs a TyC origin with whether the phone number is already verified.
 */
package com.zalrilio.qr_pay.domain.models

data class TyCModel(
    val tycFrom: TyCFrom,
    val isPhoneNumberVerified: Boolean
)
