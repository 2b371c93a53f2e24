/*
 * Resumes onboarding at the step that fits the loaded user. It maps the user to a target step,
 * rebuilds the stack from the step ids collected up to that target, and returns the target with
 * empty arguments.
 */
package com.zalrilio.android.onboarding.navigation.usecase

import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.domain.usecase.user.GetUserUseCase
import com.zalrilio.android.onboarding.navigation.countries.OnBoardingNavSource
import com.zalrilio.android.onboarding.navigation.mapper.OnBoardingMapper
import com.zalrilio.android.onboarding.navigation.model.NavigationModel
import com.zalrilio.android.onboarding.util.collectStepIdsUpTo

class FetchLastOnBoardingStepUseCase(
    private val getUserUseCase: GetUserUseCase,
    private val onBoardingNavSource: OnBoardingNavSource,
    private val mapper: OnBoardingMapper
) {

    suspend fun fetchLastStep(): NavigationModel {
        // A missing user comes through as null, and the mapper alone decides which step that
        // gives.
        val user: OnBoardingUser? = getUserUseCase.getUser().data
        val targetStep = mapper.getStep(user)
        val stackIds = onBoardingNavSource.steps.collectStepIdsUpTo(targetStep)
        onBoardingNavSource.replaceStack(stackIds)
        return NavigationModel(targetStep, emptyMap())
    }
}
