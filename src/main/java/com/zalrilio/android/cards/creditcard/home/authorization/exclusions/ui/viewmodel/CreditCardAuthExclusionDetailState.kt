/*
 * Models what the exclusion detail screen renders: either a loading placeholder or a loaded
 * snapshot holding every display model.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel

import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model.CardRowWithSwitchModel
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model.ChipWithIconModel
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model.CreditCardUiModel

/**
 * Sealed, so a `when` over this state only has to handle Loading and Success.
 */
sealed interface CreditCardAuthExclusionDetailState {
    data object Loading : CreditCardAuthExclusionDetailState

    /**
     * The date arrives already formatted as a String, so whoever renders this state does no date
     * formatting itself.
     */
    data class Success(
        val cardModel: CreditCardUiModel,
        val authStatusModel: ChipWithIconModel,
        val buttonModel: CardRowWithSwitchModel,
        val formattedUntilDate: String,
    ) : CreditCardAuthExclusionDetailState
}
