/*
 * Holds an amount with its currency and turns it into display text, based on hidden mode, whether
 * a currency symbol is wanted, and whether decimals are shown.
 */
package com.zalrilio.android.investments.home.model

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.formatCentsPlain
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSpacedSymbol
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol

data class InvestmentAmountModel(
    val amount: Long,
    val currency: Currency,
    val isHiddenAmountModeActivated: Boolean,
    val hiddenAmount: String,
    val hasDecimals: Boolean = false
) {
    fun formatAmount(withCurrency: Boolean): String {
        return when {
            // Hidden mode is checked first, so hiddenAmount comes back unchanged whatever
            // withCurrency and hasDecimals are.
            isHiddenAmountModeActivated -> hiddenAmount
            withCurrency && hasDecimals -> amount.formatCurrencyWithSymbol(currency)
            withCurrency && !hasDecimals -> amount.formatCurrencyWithSpacedSymbol(currency)
            // The branches cover every pairing of withCurrency and hasDecimals, so withCurrency
            // false with hasDecimals false falls through to formatCentsPlain.
            !withCurrency && hasDecimals -> amount.formatCentsLong()
            else -> amount.formatCentsPlain()
        }
    }
}
