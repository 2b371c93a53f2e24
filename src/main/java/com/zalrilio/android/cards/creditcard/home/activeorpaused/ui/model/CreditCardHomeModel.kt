/*
 * Defines the Parcelable home states: a list of cards, one ReportedCard identified by its cardId,
 * or the FailOverCard object, which carries no data.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model

import android.os.Parcelable
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import kotlinx.parcelize.Parcelize

sealed class CreditCardHomeModel : Parcelable {
    @Parcelize
    data class MultipleCards(
        val cards: List<MinimumCreditCardInfo>,
    ) : CreditCardHomeModel()

    @Parcelize
    object FailOverCard : CreditCardHomeModel()

    @Parcelize
    data class ReportedCard(
        val cardId: String,
    ) : CreditCardHomeModel()
}
