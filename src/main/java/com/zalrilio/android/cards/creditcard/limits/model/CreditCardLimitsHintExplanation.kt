/*
 * Maps each limits hint case to its string resource ID: one for unified limits and one each for
 * the unfolded one-payment and installment parts.
 */
package com.zalrilio.android.cards.creditcard.limits.model

import com.zalrilio.android.cards.R

enum class CreditCardLimitsHintExplanation(val limitHint: Int) {
    UNIFIED(R.string.credit_card_limits_unified_hint),
    UNFOLDED_ONE_PAYMENT(R.string.credit_card_limits_unfolded_one_payment_hint),
    UNFOLDED_INSTALLMENT(R.string.credit_card_limits_unfolded_installment_hint)
}
