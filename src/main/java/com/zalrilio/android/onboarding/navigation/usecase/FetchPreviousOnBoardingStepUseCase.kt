/*
 * Handles back navigation by asking the navigation source to pop the current step. A null result
 * is returned to the caller as is.
 */
package com.zalrilio.android.onboarding.navigation.usecase

import com.zalrilio.android.onboarding.navigation.countries.OnBoardingNavSource
import com.zalrilio.android.onboarding.navigation.model.NavigationModel

// User on back, get the previous step
class FetchPreviousOnBoardingStepUseCase(
    private val navigationSource: OnBoardingNavSource
) {

    suspend fun fetchPreviousStep(
        currentStepId: Int
    ): NavigationModel? {
        return navigationSource.popStep(currentStepId)
    }
}
