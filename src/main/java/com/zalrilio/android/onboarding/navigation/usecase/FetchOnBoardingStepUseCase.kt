/*
 * Navigates from the current step and can supply a new back stack. All work is done by
 * navigateWithStack, and unlike the next and previous use cases the result here is non-null.
 */
package com.zalrilio.android.onboarding.navigation.usecase

import com.zalrilio.android.onboarding.navigation.countries.OnBoardingNavSource
import com.zalrilio.android.onboarding.navigation.model.NavigationModel
import com.zalrilio.android.onboarding.navigation.model.NavigationStep

class FetchOnBoardingStepUseCase(
    private val navigationSource: OnBoardingNavSource
) {

    suspend fun fetchStep(
        currentStepId: Int,
        arguments: Map<String, String>?,
        newStack: List<Int>?
    ): NavigationModel {
        return navigationSource.navigateWithStack(currentStepId, arguments, newStack)
    }
}
