/*
 * Describes one state of the crypto sell summary screen. It holds initial data, sell confirmation,
 * server errors, an expired-order error, a request to uncheck the Tyc checkbox and a max-message
 * reload signal, each as a nullable Event. It also holds a loading mode that defaults to
 * NO_LOADING.
 */
package com.zalrilio.crypto.ui.viewmodels

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.ui.models.CryptoExchangeSummaryLoading
import com.zalrilio.crypto.ui.models.CryptoSummaryInitialModel
import com.zalrilio.crypto.ui.models.ShowErrorExpiredOrder

data class CryptoSellSummaryUiModel(
    val showInitialData: Event<CryptoSummaryInitialModel>? = null,
    val showSuccessSellConfirmed: Event<NullModel>? = null,
    val showLoading: CryptoExchangeSummaryLoading = CryptoExchangeSummaryLoading.NO_LOADING,
    val showErrors: Event<List<ServerError>>? = null,
    val showErrorExpiredOrder: Event<ShowErrorExpiredOrder>? = null,
    val uncheckTycCheckBox: Event<NullModel>? = null,
    val showMaxMessageReloadScreenObtained: Event<NullModel>? = null
)
