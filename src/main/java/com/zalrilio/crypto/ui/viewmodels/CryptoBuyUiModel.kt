/*
 * Holds the buy screen's state. showSkeleton is nullable, so null stays distinct from false.
 * showLoading defaults to false. Initial data, navigation, errors and manual input are nullable
 * Event payloads.
 */
package com.zalrilio.crypto.ui.viewmodels

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.data.models.CryptoExchangeInitialModel
import com.zalrilio.crypto.ui.models.CryptoOrderModel

data class CryptoBuyUiModel(
    val showSkeleton: Boolean? = null,
    val showInitialData: Event<CryptoExchangeInitialModel>? = null,
    val goToBuySummaryScreen: Event<CryptoOrderModel>? = null,
    val showLoading: Boolean = false,
    val showErrors: Event<List<ServerError>>? = null,
    val showManualInput: Event<NullModel>? = null
)
