/*
 * Gives the plan section three states: a plan with its display fields, DontShow to hide it, or
 * Loading.
 */
package com.zalrilio.android.cards.creditcard.home.options.model

import com.zalrilio.android.cards.creditcard.bonification.domain.model.BonificationStatus

sealed interface CreditCardOptionsPlanUiState {
    data class CreditCardOptionsPlan(
        val name: String,
        val monthlyCostLabel: String,
        val bonificationStatus: BonificationStatus?,
        val icon: Int,
        val colorHex: String
    ) : CreditCardOptionsPlanUiState

    data object DontShow : CreditCardOptionsPlanUiState
    /**
     * Loading keeps the nullable bonification status that a finished CreditCardOptionsPlan also
     * carries.
     */
    data class Loading(val bonificationStatus: BonificationStatus?) :
        CreditCardOptionsPlanUiState
}
