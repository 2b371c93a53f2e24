/*
 * Holds one state for the other-amount screen: one-shot events for initial text, buy or sell
 * summary navigation and errors, plus a loading flag. Unset fields default to null or false.
 */
package com.zalrilio.crypto.ui.viewmodels

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.ui.models.CryptoOrderModel

data class CryptoOtherAmountUiModel(
    val initialData: Event<String?>? = null,
    val goToBuySummaryScreen: Event<CryptoOrderModel>? = null,
    val goToSellSummaryScreen: Event<CryptoOrderModel>? = null,
    val showLoading: Boolean = false,
    val showErrors: Event<List<ServerError>>? = null,
    val showHasBalanceToTransferError: Event<String>? = null,
)
