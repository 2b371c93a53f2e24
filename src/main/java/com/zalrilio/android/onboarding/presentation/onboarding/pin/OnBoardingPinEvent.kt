/*
 * Bundles the one-shot signals the PIN view model emits together, each wrapped in its own Event
 * and null when that signal is unused.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.pin

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class OnBoardingPinEvent(
    val seeRules: Event<NullModel?>,
    val goBack: Event<NullModel?>,
    val showErrors: Event<List<ServerError>?>,
    val finishSuccess: Event<NullModel?>,
    val showVerification: Event<String?>,
)
