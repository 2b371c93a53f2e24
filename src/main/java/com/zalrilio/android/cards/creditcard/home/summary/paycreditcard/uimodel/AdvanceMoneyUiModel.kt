/*
 * Bundles the view state of the advance-money bottom sheet as nullable fields; plain values
 * describe what to display, while Event-wrapped ones carry errors, confirmation, success, loading
 * and a forced input amount.
 */
package com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class AdvanceMoneyUiModel(
    val showTitle: String?,
    val showSavingsAccountLabel: String?,
    val showLoading: Boolean?,
    val showError: Event<List<ServerError>>?,
    val showSlideToConfirm: Event<Boolean>?,
    val showInputError: String?,
    val showSuccessAndHideBottomSheet: Event<AdvanceMoneySuccessModel>?,
    val showPaymentLoading: Event<Boolean>?,
    val showForcedInput: Event<Long?>?,
)
