/*
 * UI state for the card delivery screen. Every field except the delivery description defaults to
 * null, so callers can omit them, but the description must always be passed, even as null.
 */
package com.zalrilio.android.cards.creditcard.carddelivery.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class CreditCardDeliveryUiModel(
    val showSkeleton: Boolean? = null,
    val showData: CreditCardDeliveryDataUiModel? = null,
    val otherPlaceButtonClicked: NullModel? = null,
    val goToNextStep: Event<NullModel>? = null,
    val showError: Event<List<ServerError>>? = null,
    val showDeliveryDescription: String?,
)
