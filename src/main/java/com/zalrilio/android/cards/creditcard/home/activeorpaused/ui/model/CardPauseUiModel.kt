/*
 * UI state for pausing a card, with every field nullable; errors, messages and the card list for
 * the pause selector are wrapped in Event, while loading and enable flags stay plain values.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model

import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class CardPauseUiModel(
    val showButtonLoading: Boolean?,
    val enableEverything: Boolean?,
    val showResumeButton: NullModel?,
    val showErrors: Event<List<ServerError>>?,
    val showSuccessMessage: Event<String>?,
    val showErrorMessage: Event<String>?,
    val showPauseCardSelector: Event<List<MinimumCreditCardInfo>>?
)
