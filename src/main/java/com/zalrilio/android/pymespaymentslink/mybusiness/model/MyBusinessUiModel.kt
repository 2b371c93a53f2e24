/*
 * Nullable state for the business screen, so one emission can carry only what changed; the
 * fragment acts only on the non-null fields, and loading and errors are wrapped in Event.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pymespaymentslink.mybusiness.data.params.TransactionParams

data class MyBusinessUiModel(
    val showLoading: Event<Boolean?>? = null,
    val showErrors: Event<List<ServerError>>? = null,
    val transactionParams: TransactionParams? = null,
    val onEmptyTransactions: NullModel? = null,
    val statsInCurrentMonthUiModel: StatsInCurrentMonthUiModel? = null,
    val showQrButton: Boolean? = null,
    val showNewQrTag: Boolean? = null,
    val showLinkButton: Boolean? = null
)
