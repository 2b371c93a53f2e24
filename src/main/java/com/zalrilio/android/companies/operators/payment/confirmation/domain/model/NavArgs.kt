/*
 * Maps navigation arguments to their string keys; one constant exists.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.domain.model

enum class NavArgs(val key: String) {
    PAYMENT_CONFIRMATION_DETAILS("paymentConfirmationDetails");
}
