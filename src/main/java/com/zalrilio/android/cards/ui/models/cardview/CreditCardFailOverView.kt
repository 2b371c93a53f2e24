/*
 * Stateless ShowCardUiModel case that sets only creditCardHomeModel, to
 * CreditCardHomeModel.FailOverCard.
 */
package com.zalrilio.android.cards.ui.models.cardview

import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardHomeModel

data object CreditCardFailOverView : ShowCardUiModel(
    creditCardHomeModel = CreditCardHomeModel.FailOverCard
)
