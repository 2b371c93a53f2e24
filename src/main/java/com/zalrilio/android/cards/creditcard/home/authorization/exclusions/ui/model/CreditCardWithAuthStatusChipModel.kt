/*
 * Parcelable pairing of a card's id with its display model and the chip that shows its
 * authorization status.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model

import android.os.Parcelable
import com.zalrilio.android.cards.creditcard.core.model.CardId
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardWithAuthStatusChipModel(
    val cardId: CardId,
    val card: CreditCardUiModel,
    val authStatusChipModel: ChipWithIconModel,
) : Parcelable {
    companion object
}
