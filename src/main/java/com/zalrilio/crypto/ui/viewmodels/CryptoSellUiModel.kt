/*
 * Holds one snapshot of sell-screen state; the Event-wrapped fields carry one-shot actions.
 */
package com.zalrilio.crypto.ui.viewmodels

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.ui.models.CryptoOrderModel

/**
 * A null or false field means that emission asks for nothing of that kind.
 */
data class CryptoSellUiModel(
    val showSkeleton: Boolean? = null,
    val showInitialData: Event<CryptoSellInitialModel>? = null,
    val showLoading: Boolean = false,
    val showErrors: Event<List<ServerError>>? = null,
    val goToSellSummaryScreen: Event<CryptoOrderModel>? = null,
    val showManualInput: Event<NullModel>? = null
)
