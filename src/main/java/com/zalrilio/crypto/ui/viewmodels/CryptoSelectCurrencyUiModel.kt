/*
 * Describes one state of the currency picker screen; outputs are nullable Event wrappers that
 * default to null, while loading is a plain flag.
 */
package com.zalrilio.crypto.ui.viewmodels

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.data.models.AmountWithCurrency

data class CryptoSelectCurrencyUiModel(
    val showInitialData: Event<CryptoSelectCurrencyInitialDataModel>? = null,
    val showLoading: Boolean = false,
    val showErrors: Event<List<ServerError>>? = null,
    val emitSelectedCurrency: Event<AmountWithCurrency>? = null
)
