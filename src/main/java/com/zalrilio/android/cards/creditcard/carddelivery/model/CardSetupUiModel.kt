/*
 * UI state for the card setup screen: title and button texts, a ready-to-use flag, and optional
 * one-shot events carrying feature rows or server errors.
 */
package com.zalrilio.android.cards.creditcard.carddelivery.model

import com.zalrilio.android.cards.creditcard.coreui.cardrow.CardRowModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class CardSetupUiModel(
    val showTitle: String,
    val acceptButtonText: String,
    val showReadyToUse: Boolean,
    val showFeatures: Event<List<CardRowModel>>?,
    val showErrors: Event<List<ServerError>>?,
)
