/*
 * Bundles the one-off signals for the regulation screen into a single value: server errors, moving
 * to the next step, and opening or closing a regulation's bottom sheet.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.regulation

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.onboarding.presentation.onboarding.regulation.model.OnBoardingRegulation

data class OnBoardingRegulationEvent(
    val showErrors: Event<List<ServerError>?>,
    val showNextStep: Event<NullModel?>,
    val showBottomSheet: Event<OnBoardingRegulation?>,
    val hideBottomSheet: Event<NullModel?>,
)
