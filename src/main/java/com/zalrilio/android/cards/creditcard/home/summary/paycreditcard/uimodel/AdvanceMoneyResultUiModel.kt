/*
 * Pairs an optional success event with an optional toast text event after advancing money.
 */
package com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel

import com.zalrilio.android.core.util.event.Event

data class AdvanceMoneyResultUiModel(
    val onPaymentSent: Event<AdvanceMoneySuccessModel>?,
    val showToast: Event<String>?
)
