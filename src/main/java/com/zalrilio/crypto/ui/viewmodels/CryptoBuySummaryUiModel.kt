/*
 * Holds the buy-summary screen's state in one immutable snapshot. Initial data, confirmed
 * purchase, errors, expired order, unchecking the check box and the max-reload message are each
 * nullable Event values defaulting to null. Loading is a plain value that defaults to NO_LOADING.
 */
package com.zalrilio.crypto.ui.viewmodels

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.ui.models.CryptoExchangeSummaryLoading
import com.zalrilio.crypto.ui.models.CryptoSummaryInitialModel
import com.zalrilio.crypto.ui.models.ShowErrorExpiredOrder

data class CryptoBuySummaryUiModel(
    val showInitialData: Event<CryptoSummaryInitialModel>? = null,
    val showSuccessBuyConfirmed: Event<NullModel>? = null,
    val showLoading: CryptoExchangeSummaryLoading = CryptoExchangeSummaryLoading.NO_LOADING,
    val showErrors: Event<List<ServerError>>? = null,
    val showErrorExpiredOrder: Event<ShowErrorExpiredOrder>? = null,
    val uncheckTycCheckBox: Event<NullModel>? = null,
    val showMaxMessageReloadScreenObtained: Event<NullModel>? = null,
)
