/*
 * Holds one state snapshot for the card numbers screen, pairing each kind of output (revealed
 * data, loading, errors, buttons, button state and card color) with an Event wrapper.
 */
package com.zalrilio.android.cards.creditcard.creditcardnumber.ui.model

import com.zalrilio.android.cards.creditcard.coreui.model.ColorHex
import com.zalrilio.android.cards.creditcard.creditcardnumber.domain.SensibleDataButtonUiModel
import com.zalrilio.android.cards.creditcard.creditcardnumber.model.ButtonUiState
import com.zalrilio.android.cards.creditcard.creditcardnumber.model.SensitiveData
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * All fields are nullable, so a snapshot can carry any subset of these events.
 */
data class CreditCardNumbersUiModel(
    val showSensitiveData: Event<SensitiveData>?,
    val showLoading: Event<NullModel>?,
    val showErrors: Event<List<ServerError>>?,
    val showButtons: Event<List<SensibleDataButtonUiModel>>?,
    val button: Event<ButtonUiState>?,
    val creditCardColor: Event<ColorHex>?,
)
