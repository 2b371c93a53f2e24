/*
 * Carries one-shot commands for the card colour screen; each field is an optional Event, so a
 * state holds only the actions it sets. changeColorsFromTo pairs an optional previous colour
 * string with the new one.
 */
package com.zalrilio.android.cards.creditcard.selectcardcolor.ui.model

import com.zalrilio.android.cards.creditcard.selectcardcolor.model.CreditCardColor
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class CreditCardColorScreenUiModel(
    val showLoading: Event<NullModel>?,
    val hideLoading: Event<NullModel>?,
    val showCards: Event<List<CreditCardColor>>?,
    val selectCard: Event<CreditCardColor>?,
    val showBlockingError: Event<String>?,
    val showError: Event<List<ServerError>>?,
    val changeColorsFromTo: Event<Pair<String?, String>>?,
)
