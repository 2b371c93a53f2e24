/*
 * Debit card states, matched by constant name in JSON and in parcels.
 */
package com.zalrilio.qr_pay.paymentmethodselection.data.dto.debitcard

enum class DebitCardStatus {
    PENDING,
    REPORTED,
    ACTIVE,
    PAUSED,
    EXPIRED,
    NOT_REQUESTED,
    CANCELED
}
