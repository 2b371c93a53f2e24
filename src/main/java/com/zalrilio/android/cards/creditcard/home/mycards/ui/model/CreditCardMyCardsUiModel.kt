/*
 * Carries updates for the My Cards screen as nullable Event fields, so one instance may hold only
 * some of them.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.ui.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * The additional-cards title is a list of headers, while the my-cards and requested-cards titles
 * are single headers.
 */
data class CreditCardMyCardsUiModel(
    val showLoading: Event<Boolean>?,
    val showAddCardButton: Event<AddCardsButtonModel>?,
    val showMyCardsTitle: Event<MyCardsItem.Header>?,
    val showAdditionalCardsTitle: Event<List<MyCardsItem.Header>>?,
    val showRequestedCardsTitle: Event<MyCardsItem.Header>?,
    val showRequestedCards: Event<List<MyCardsItem>>?,
    val showErrors: Event<List<ServerError>>?,
)
