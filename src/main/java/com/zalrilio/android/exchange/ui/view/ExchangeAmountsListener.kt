/*
 * Callback contract the amount input component uses to report edited cent amounts or a cleared
 * state.
 */
package com.zalrilio.android.exchange.ui.view

internal interface ExchangeAmountsListener {
    fun onBottomAmountChanged(amountInCents: Long)
    fun onTopAmountChanged(amountInCents: Long)
    fun onAmountsCleared()
}
