/*
 * Screen state whose only content is the list of server errors wrapped in an Event.
 */
package com.zalrilio.android.companies.operators.payment.payments.ui.viewmodel

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class PendingPaymentsUiModel(
    val event: Event<List<ServerError>>
)
