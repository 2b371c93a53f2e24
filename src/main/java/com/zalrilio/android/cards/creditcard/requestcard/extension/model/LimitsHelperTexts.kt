/*
 * Filled with either the unified text or the single and installments pair.
 */
package com.zalrilio.android.cards.creditcard.requestcard.extension.model

data class LimitsHelperTexts(
    val unifiedHelperText: String?,
    val singleLimitHelperText: String?,
    val installmentsLimitHelper: String?
)
