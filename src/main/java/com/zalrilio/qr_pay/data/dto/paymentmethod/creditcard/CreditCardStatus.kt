/*
 * States a credit card can be in; CreditCardInfo parcels them by name.
 */
package com.zalrilio.qr_pay.data.dto.paymentmethod.creditcard

enum class CreditCardStatus {
    PAUSED,
    EXPIRED,
    CANCELED,
    PENDING,
    REPORTED,
    ACTIVE;
}
