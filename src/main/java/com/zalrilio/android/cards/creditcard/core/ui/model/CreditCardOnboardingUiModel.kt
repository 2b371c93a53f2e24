/*
 * Immutable UI state for credit card onboarding. Every field is an optional one-shot Event, and a
 * null field means nothing to act on. The step event pairs the step with the onboarding type.
 */
package com.zalrilio.android.cards.creditcard.core.ui.model

import com.zalrilio.android.cards.creditcard.core.model.CreditCardOnboardingStep
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingType
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class CreditCardOnboardingUiModel(
    val showStep: Event<Pair<CreditCardOnboardingStep, CreditCardOnboardingType>>?,
    val showErrors: Event<List<ServerError>>?,
    val showBlockingError: Event<String>?,
    val finishOnboarding: Event<Boolean>?
)
