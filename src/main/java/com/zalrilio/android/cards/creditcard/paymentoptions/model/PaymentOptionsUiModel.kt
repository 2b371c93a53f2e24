/*
 * Each field defaults to null unless set, and a null list is distinct from an empty one.
 */
package com.zalrilio.android.cards.creditcard.paymentoptions.model

import com.zalrilio.android.core.models.NullModel

data class PaymentOptionsUiModel(
    val showNextStep: NullModel? = null,
    val showPaymentsOption: List<PaymentItemModel>? = null,
)
