/*
 * Bundles every kind of home screen update into one object, one Event per update, such as loading
 * state, server errors, list pages, link detail, navigation and scrolling; each payload is
 * nullable.
 */
package com.zalrilio.android.pymespaymentslink.home.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class PaymentLinkUiModel(
    val showLoading: Event<Boolean?>,
    val showServerErrors: Event<List<ServerError>?>,
    val showPaymentList: Event<PaymentListModel?>,
    val showLinkDetail: Event<PaymentLink?>,
    val showGenerateLinkScreen: Event<NullModel?>,
    val showBottomSpinner: Event<Boolean?>,
    val scrollToTop: Event<NullModel?>,
    val showNextPage: Event<PaymentListModel?>
)
