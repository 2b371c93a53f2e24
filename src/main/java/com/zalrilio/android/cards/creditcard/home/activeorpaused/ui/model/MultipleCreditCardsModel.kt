/*
 * Pairs a card's plastic design with its status; data class equality compares both fields.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model

import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.core.model.PlasticCreditCardDesign

data class MultipleCreditCardsModel(
    val plasticDesign: PlasticCreditCardDesign,
    val status: MinimumCreditCardInfo.CreditCardStatus
)
