/*
 * Chooses which onboarding step to show a user by checking the injected source's steps in list
 * order against that user.
 */
package com.zalrilio.android.onboarding.navigation.mapper

import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.navigation.countries.OnBoardingNavSource
import com.zalrilio.android.onboarding.navigation.model.NavigationStep

class OnBoardingMapper(private val onBoardingNavSource: OnBoardingNavSource) {

    // The first step whose condition the user does not meet yet, otherwise the last step.
    private fun selectStep(user: OnBoardingUser): NavigationStep<*> {
        for (step in onBoardingNavSource.steps) {
            if ((step.condition as (Any?, OnBoardingUser) -> Boolean)(step.model, user).not()) {
                return step
            }
        }

        // The steps list must not be empty, because last() on an empty list throws
        // NoSuchElementException.
        return onBoardingNavSource.steps.last()
    }

    /**
     * A null user is replaced by a default OnBoardingUser, so the step search still runs.
     */
    fun getStep(onBoardingUser: OnBoardingUser?): NavigationStep<*> {
        return selectStep(onBoardingUser ?: OnBoardingUser())
    }
}
