/*
 * Gathers the arguments that the steps before the current one pass on. The last stack entry counts
 * as the current step and is skipped. Each earlier step's argument function runs with its model
 * and the loaded user, and the maps merge in stack order.
 */
package com.zalrilio.android.onboarding.navigation.usecase

import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.domain.usecase.user.GetUserUseCase
import com.zalrilio.android.onboarding.navigation.model.NavigationStep

class GetSharedArgumentsFromNav(
    private val getOnBoardingUserUseCase: GetUserUseCase
) {

    suspend fun getSharedArguments(navStack: List<NavigationStep<*>?>): Map<String, String> {
        if (navStack.isEmpty()) {
            return emptyMap()
        }
        // Example: for stack [A, B, C, D], where A gives {a=1}, B gives null and C gives {c=2},
        // the result is {c=2}.
        val prevSteps = navStack.subList(0, navStack.size - 1)
        val mutualArguments = mutableMapOf<String, String>()
        val resource = getOnBoardingUserUseCase.getUser()
        // If no user loads, a default OnBoardingUser is used, so the argument functions always get
        // a non-null user.
        val networkUser: OnBoardingUser = resource.data ?: OnBoardingUser()

        // A step without arguments resets everything gathered so far
        for (prevStep in prevSteps) {
            val stepArgs = getArguments(prevStep, networkUser)
            if (stepArgs != null) mutualArguments.putAll(stepArgs)
            else mutualArguments.clear()
        }

        return mutualArguments
    }

    private fun getArguments(
        step: NavigationStep<*>?,
        networkUser: OnBoardingUser
    ): Map<String, String>? {
        if (step == null) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        val arguments = step.arguments as Function2<Any?, OnBoardingUser, Map<String, String>?>
        return arguments.invoke(step.model, networkUser)
    }
}
