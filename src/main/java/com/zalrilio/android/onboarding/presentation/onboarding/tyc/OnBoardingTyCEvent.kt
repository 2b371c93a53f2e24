/*
 * One-shot signals from the view model to the activity, each wrapped in Event so it can be
 * consumed once.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.tyc

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class OnBoardingTyCEvent(
    val showErrors: Event<List<ServerError>?>,
    val showNextStep: Event<NullModel?>,
    val showNeedPhoneNumberError: Event<NullModel?>
)
