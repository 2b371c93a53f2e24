/*
 * Moves onboarding forward by passing the current step id and arguments, both nullable, to the
 * source's pushStep. Its null result is passed through unchanged.
 */
package com.zalrilio.android.onboarding.navigation.usecase

import com.zalrilio.android.onboarding.navigation.countries.OnBoardingNavSource
import com.zalrilio.android.onboarding.navigation.model.NavigationModel

class FetchNextOnBoardingStepUseCase(
    private val navigationSource: OnBoardingNavSource
) {

    suspend fun fetchNextStep(
        currentStepId: Int?,
        arguments: Map<String, String>?
    ): NavigationModel? {
        return navigationSource.pushStep(currentStepId, arguments)
    }
}
