package com.zalrilio.android.exchange.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * The skeleton, loading and balance-error events must always be supplied; the other fields may be
 * null.
 */
data class ExchangeReviewUiModel(
    val showExchangeData: ExchangeReviewDataModel?,
    val showAffidavit: String?,
    val showAffidavitError: Event<List<ServerError>>?,
    val showSkeleton: Event<Boolean>,
    val showLoading: Event<Boolean>,
    val showNotEnoughBalanceError: Event<Boolean>,
    val showExchangeCongrats: Event<NullModel>?,
    val showExchangeErrorDialog: Event<ExchangeErrorDataModel>?,
    val showErrors: Event<List<ServerError>>? = null
)
