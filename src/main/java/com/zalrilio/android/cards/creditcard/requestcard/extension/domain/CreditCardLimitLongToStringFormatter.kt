package com.zalrilio.android.cards.creditcard.requestcard.extension.domain

import com.zalrilio.android.core.util.extensions.formatCentsPlainWithDefaults
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSpacedSymbolWithDefaults

/**
 * Takes cents. By default it formats a plain number with no currency symbol.
 */
class CreditCardLimitLongToStringFormatter {
    fun format(limitInCents: Long, withCurrency: Boolean = false): String {
        return if (withCurrency) {
            limitInCents.formatCurrencyWithSpacedSymbolWithDefaults()
        } else {
            limitInCents.formatCentsPlainWithDefaults()
        }
    }
}
