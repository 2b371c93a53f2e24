/*
 * Defines the fixed set of one-off events for the authorization exclusion detail screen:
 * activation confirmations and cannot-deactivate dialogs, each in a today or tomorrow variant, an
 * activation success notice and a server error carrier.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel

import com.zalrilio.android.core.models.ServerError

/**
 * Being sealed, every subtype is known at compile time, so a `when` over these events can be
 * exhaustive without an else branch.
 */
internal sealed interface CreditCardAuthExclusionDetailEvent {
    data object ShowOneShotActivationUntilTodayConfirmation : CreditCardAuthExclusionDetailEvent
    data object ShowOneShotActivationUntilTomorrowConfirmation : CreditCardAuthExclusionDetailEvent
    data object ShowOneShotCantDeactivateUntilTodayDialog : CreditCardAuthExclusionDetailEvent
    data object ShowOneShotCantDeactivateUntilTomorrowDialog : CreditCardAuthExclusionDetailEvent
    data object ShowOneShotActivationSuccess : CreditCardAuthExclusionDetailEvent
    data class Error(val errors: List<ServerError>) : CreditCardAuthExclusionDetailEvent
}
