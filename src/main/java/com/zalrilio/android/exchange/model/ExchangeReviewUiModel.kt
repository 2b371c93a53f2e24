/*
 * Bundles the state an exchange review screen renders: the quote data, the affidavit text, and
 * one-shot Event wrappers for skeleton, loading, balance, success, error-dialog and server-error
 * signals, with only errors having a default.
 */
package com.zalrilio.android.exchange.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class ExchangeReviewUiModel(
    val exchangeData: ExchangeReviewDataModel?,
    val affidavit: String?,
    val affidavitError: Event<List<ServerError>>?,
    val skeleton: Event<Boolean?>,
    val loading: Event<Boolean?>,
    val notEnoughBalanceError: Event<Boolean?>,
    val exchangeCongrats: Event<NullModel>?,
    val exchangeErrorDialog: Event<ExchangeErrorDataModel>?,
    val errors: Event<List<ServerError>>? = null
)
