/*
 * Carries a reported card's id and passes it into CreditCardHomeModel.ReportedCard. Other parent
 * fields stay null.
 */
package com.zalrilio.android.cards.ui.models.cardview

import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardHomeModel

data class CreditCardReportedView(val cardId: String) : ShowCardUiModel(
    creditCardHomeModel = CreditCardHomeModel.ReportedCard(cardId)
)
