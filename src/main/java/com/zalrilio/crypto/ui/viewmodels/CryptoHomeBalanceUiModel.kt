/*
 * Holds the state of the crypto home balance screen. Every field is nullable and defaults to null,
 * so a model carries only what it sets, and screen actions are wrapped in Event.
 */
package com.zalrilio.crypto.ui.viewmodels

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.data.models.AmountWithCurrency
import com.zalrilio.crypto.ui.models.CryptoOperationsStatusModel

data class CryptoHomeBalanceUiModel(
    val uiData: Event<InitialDataModel>? = null,
    val buyScreen: Event<NullModel>? = null,
    val sellScreen: Event<List<AmountWithCurrency>>? = null,
    val errors: Event<List<ServerError>>? = null,
    val loading: Boolean? = null,
    val operationsStatus: Event<CryptoOperationsStatusModel>? = null
)
