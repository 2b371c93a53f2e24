/*
 * Enumerates whether a user can scan QR codes or which registration step they still need.
 */
package com.zalrilio.qr_pay.domain.models

enum class QrUserStatus {
    CAN_SCAN_QR,
    NEEDS_REGISTRATION,
    NEEDS_TERMS_AND_CONDITIONS,
    NEEDS_PHONE_NUMBER_REGISTRATION,
    NEEDS_ACCOUNT_REGISTRATION
}
