/*
 * Carries signals for the credit-card selector screen as nullable Event fields: loading,
 * navigation to card data, errors, success and error modals, and the report bottom sheet.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.ui.model

import com.zalrilio.android.cards.ui.models.ReportCardInfo
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * Showing and hiding loading are separate NullModel events rather than one Boolean flag.
 */
data class CreditCardSelectorUiModel(
    val hideLoading: Event<NullModel>?,
    val showLoading: Event<NullModel>?,
    val navigateToCardData: Event<MyCardInfo>?,
    val showErrors: Event<List<ServerError>>?,
    val showSuccessModal: Event<String>?,
    val showErrorModal: Event<String>?,
    val showReportCardBottomSheet: Event<ReportCardInfo.ReportCreditCardInfo>?,
    val dismissBottomSheet: Event<NullModel>?,
)
