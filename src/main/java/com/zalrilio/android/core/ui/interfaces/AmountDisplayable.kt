/*
 * Contract for a view that shows an amount with an optional currency, sign and description,
 * supports a hidden-balance mode, and returns the amount.
 */
package com.zalrilio.android.core.ui.interfaces

import com.zalrilio.android.core.models.user.CoreCurrency

interface AmountDisplayable {
    fun setAmount(
        amount: Long,
        currency: CoreCurrency?,
        shouldShowSign: Boolean = false,
        additionalDescription: String? = ""
    )

    fun setHiddenBalanceMode(activateHiddenBalanceMode: Boolean)

    fun getAmount(): Long
}
