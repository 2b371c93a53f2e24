/*
 * Maps the unified and unfolded limits cases to the string resource IDs of their titles.
 */
package com.zalrilio.android.cards.creditcard.limits.model

import com.zalrilio.android.cards.R

enum class CreditCardLimitsTitleExplanation(val limitTitle: Int) {
    UNIFIED(R.string.credit_card_limits_unified_title),
    UNFOLDED(R.string.credit_card_limits_unfolded_title)
}
