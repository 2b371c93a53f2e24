/*
 * Check outcome; message is an optional string resource id, null by default.
 */
package com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model

import androidx.annotation.StringRes

data class CreditCardPaymentAmountValidationResult(
    val isValid: Boolean,
    @StringRes val message: Int? = null
)
