/*
 * Pairs an Event carrying an optional NavigationModel for the step to show with an Event carrying
 * an optional NullModel for finishing the activity.
 */
package com.zalrilio.android.onboarding.domain.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.onboarding.navigation.model.NavigationModel

data class OnBoardingNavUiModel(
    val showStep: Event<NavigationModel?>,
    val finishActivity: Event<NullModel?>,
)
