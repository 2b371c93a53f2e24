/*
 * Holds the one-shot events the expired-order error screen observes; a field is null when that
 * emission does not carry it.
 */
package com.zalrilio.crypto.ui.viewmodels

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.ui.models.ShowErrorExpiredOrder

internal data class ErrorExpiredOrderUiModel(
    val showInitialData: Event<ShowErrorExpiredOrder>? = null,
    val showSuccessRecreateOrder: Event<NullModel>? = null
)
