/*
 * Groups the Event-wrapped signals for an amount screen: loading, server errors, a cardless
 * creation value and an amount status.
 */
package com.zalrilio.android.depositwithdraw.domain.models

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class BottomAmountUiModel(
    val showLoading: Event<Boolean>,
    val showError: Event<List<ServerError>?>,
    val createCardless: Event<String?>,
    val showStatusAmount: Event<StatusAmount?>
)
