/*
 * Starts onboarding. It takes the source's first step, resets the back stack to hold only that
 * step's fragment id, and returns the step without arguments.
 */
package com.zalrilio.android.onboarding.navigation.usecase

import com.zalrilio.android.onboarding.navigation.countries.OnBoardingNavSource
import com.zalrilio.android.onboarding.navigation.model.NavigationModel

class FetchFirstOnBoardingStepUseCase(
    private val onBoardingNavSource: OnBoardingNavSource
) {

    suspend fun fetchFirstStep(): NavigationModel {
        val firstStep = onBoardingNavSource.steps.first()
        onBoardingNavSource.replaceStack(listOf(firstStep.fragmentId))
        return NavigationModel(firstStep, emptyMap())
    }
}
