/*
 * Holds one snapshot of the report-card screen state. Every field is nullable, so a value can
 * leave any part unset.
 */
package com.zalrilio.android.cards.ui.models.cardreport

import com.zalrilio.android.card.models.DebitCardReportReason
import com.zalrilio.android.cards.ui.models.ReportCardSuccessAlertModel
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * Errors, clear-PIN success and report reasons are wrapped in Event. The loading flag, success
 * alert, fee text and titles are plain values.
 */
data class ReportCardScreenUiModel(
    val showLoading: Boolean?,
    val showError: Event<List<ServerError>>?,
    val showReportCardSuccess: ReportCardSuccessAlertModel?,
    val showClearPinSuccess: Event<NullModel>?,
    val showReportReasons: Event<List<DebitCardReportReason>>?,
    val showCardReplacementFee: String?,
    val showData: ReportCardTextsModel?,
)
