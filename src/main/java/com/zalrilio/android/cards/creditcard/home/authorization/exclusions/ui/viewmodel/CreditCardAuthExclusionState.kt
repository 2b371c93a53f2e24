/*
 * Screen states for the list of cards with their authorization status chips: loading, failure with
 * no detail, or the loaded list.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel

import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model.CreditCardWithAuthStatusChipModel

sealed interface CreditCardAuthExclusionState {
    data object Loading : CreditCardAuthExclusionState
    data object Error : CreditCardAuthExclusionState
    data class Success(val list: List<CreditCardWithAuthStatusChipModel>) : CreditCardAuthExclusionState
}
