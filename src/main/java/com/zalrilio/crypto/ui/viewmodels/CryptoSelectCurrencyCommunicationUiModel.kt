/*
 * Carries an amount for either the buy or the sell screen; the communication view model sets only
 * one per emission.
 */
package com.zalrilio.crypto.ui.viewmodels

import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.data.models.AmountWithCurrency

data class CryptoSelectCurrencyCommunicationUiModel(
    val showBuyScreen: Event<AmountWithCurrency>? = null,
    val showSellScreen: Event<AmountWithCurrency>? = null,
)
