/*
 * Immutable screen state for the current debt view, combining balance, server errors and payment
 * option flags; a default instance starts in Loading with payment options disabled and hidden.
 */
package com.zalrilio.android.cards.ui.models

import com.zalrilio.android.cards.creditcard.paysummary.model.PayStatementMinimumModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.toEvent

data class CurrentDebtUiModel(
    val currentDebtBalanceModel: Event<CurrentDebtBalanceModel>? = CurrentDebtBalanceModel.Loading.toEvent(),
    val showErrors: Event<List<ServerError>>? = null,

    val paymentOptionsIsEnabled: Boolean = false,
    val paymentOptionIsVisible: Boolean = false,
    val showPaymentOptionsScreen: Event<PayStatementMinimumModel>? = null,

)
