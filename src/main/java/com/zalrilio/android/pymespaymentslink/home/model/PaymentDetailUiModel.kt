/*
 * Describes what the payment detail screen should show: a required loading flag plus optional
 * Event-wrapped errors, link, success, alert, more detail and receipt rows. Each optional field
 * stays null unless it is set.
 */
package com.zalrilio.android.pymespaymentslink.home.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pymespaymentslink.home.viewmodel.PymesLinkDetailViewModel
import com.zalrilio.android.transactions.receipt.domain.ReceiptDetailItem

data class PaymentDetailUiModel(
    val showLoading: Boolean,
    val showServerErrors: Event<List<ServerError>>? = null,
    val generateLink: Event<PaymentLink>? = null,
    val showSuccess: Event<PymesLinkDetailViewModel.DetailUiModel>? = null,
    val showAlert: Event<AlertUiModel>? = null,
    val seeMore: Event<PymesLinkDetailViewModel.PaymentDetail>? = null,
    val showReceipt: Event<List<ReceiptDetailItem>>? = null
)
