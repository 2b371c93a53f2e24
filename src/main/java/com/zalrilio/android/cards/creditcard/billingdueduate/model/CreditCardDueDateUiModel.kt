/*
 * Screen state whose fields all default to null, so one instance can carry just the skeleton flag,
 * dates, errors or next-step signal.
 */
package com.zalrilio.android.cards.creditcard.billingdueduate.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError

data class CreditCardDueDateUiModel(
    val showSkeleton: Boolean? = null,
    val showDueDates: List<CardDueDateItem>? = null,
    val showErrors: List<ServerError>? = null,
    val showNextStep: NullModel? = null
)
