/*
 * Inserts a given step into onboarding navigation through the source's insertStep and returns its
 * possibly null result unchanged.
 */
package com.zalrilio.android.onboarding.navigation.usecase

import com.zalrilio.android.onboarding.navigation.countries.OnBoardingNavSource
import com.zalrilio.android.onboarding.navigation.model.NavigationModel
import com.zalrilio.android.onboarding.navigation.model.NavigationStep

class PushStepOnBoardingUseCase(
    private val navigationSource: OnBoardingNavSource
) {

    suspend fun pushStep(
        step: NavigationStep<*>
    ): NavigationModel? {
        return navigationSource.insertStep(step)
    }
}
