package com.zalrilio.android.onboarding.navigation.countries

import com.zalrilio.android.onboarding.domain.model.form.OnBoardingForm
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.domain.usecase.form.GetRequestArgumentsUseCase
import com.zalrilio.android.onboarding.navigation.model.NavigationModel
import com.zalrilio.android.onboarding.navigation.model.NavigationStep
import com.zalrilio.android.onboarding.navigation.usecase.GetSharedArgumentsFromNav

abstract class OnBoardingNavSource {
    /**
     * Both must be assigned before buildRequestArguments or popStep runs; reading an unset
     * lateinit property throws.
     */
    lateinit var getRequestArgumentsUseCase: GetRequestArgumentsUseCase
    lateinit var getSharedArgumentsFromNav: GetSharedArgumentsFromNav
    abstract var steps: List<NavigationStep<*>>
    abstract val country: CountryRegistry

    fun buildRequestArguments(form: OnBoardingForm, user: OnBoardingUser): Map<String, String> {
        // The user is bound to the form even when no request arguments are built.
        form.bindUser(user)
        return if (form.metadata.shouldSharedArguments) {
            getRequestArgumentsUseCase(form.items)
        } else emptyMap()
    }

    /**
     * Stack-based back navigation: removes [navigationId] from the stack and returns the step
     * right before it, or null when there is none or its id is 0.
     *
     * @param navigationId  the destination being left
     */
    suspend fun popStep(navigationId: Int): NavigationModel? {
        // Position of the step below navigationId; when navigationId is at the bottom this is -1
        // and nothing is popped.
        val indexToGo = stackIds.indexOf(navigationId) - 1
        if (indexToGo == -1) return null
        // Ids with no matching step are dropped from this list.
        val stack = stackIds.map { id -> steps.find { it.fragmentId == id } }
            .filterNotNull()

        // Shared arguments are read before navigationId is removed, so they still include it.
        val previousSharedArgs = getSharedArgumentsFromNav.getSharedArguments(stack)
        // pop the stack to match the page popped
        stackIds.remove(navigationId)
        // return the new top
        val indexTopStack = indexToGo
        // E.g. stack [3, 5, 7] with steps for each id: popStep(7) returns step 5 and leaves [3,
        // 5].
        return stack.getOrNull(indexTopStack)?.takeIf { it.fragmentId != 0 }?.let {
            it to previousSharedArgs
        }?.let { NavigationModel(it.first, it.second) }
    }

    /**
     * Stack-based forward navigation: finds [navigationId] in the step list, then pushes the NEXT
     * step's ID onto the stack before returning it.
     *
     * When [navigationId] is null or not found, the first step is used. When there is no next
     * step, the first step's ID is pushed and null is returned.
     */
    fun pushStep(navigationId: Int?, arguments: Map<String, String>?): NavigationModel? {
        // E.g. step ids [1, 2, 3]: pushStep(2) pushes and returns step 3; pushStep(3) pushes 1 and
        // returns null.
        val indexMax = if (navigationId == null) 0 else {
            val currentIndex = steps.indexOfFirst { it.fragmentId == navigationId }
            if (currentIndex == -1) 0 else currentIndex+1
        }
        val nextD = steps.getOrNull(indexMax)

        // Throws if steps is empty.
        stackIds.add(nextD?.fragmentId ?: steps[0].fragmentId)

        return nextD?.let { NavigationModel(it, arguments ?: emptyMap()) }
    }

    /**
     * Stack-based forward navigation: pushes [navigationId] onto the stack.
     *
     * @param newStack when non-null, replaces the current stack before pushing
     *   (an empty list clears it); `null` preserves the current stack
     */
    fun navigateWithStack(
        navigationId: Int,
        arguments: Map<String, String>?,
        newStack: List<Int>?,
    ): NavigationModel {
        // The stack is replaced before first() can throw for an unknown id, so a failing call
        // still leaves it changed.
        replaceStack(newStack)
        stackIds.add(navigationId)
        return steps.first { it.fragmentId == navigationId }.let { NavigationModel(it, arguments ?: emptyMap()) }
    }

    fun insertStep(step: NavigationStep<*>) : NavigationModel {
        // get the last id on the stack
        val top = stackIds.last()
        val currentIndex = steps.indexOfFirst { it.fragmentId == top }

        // add the step in position after current
        val newSteps = steps.toMutableList()
        if (currentIndex != -1) {
            newSteps.add(currentIndex + 1, step)
        } else {
            // fallback: append at end
            newSteps.add(step)
        }

        // set the new steps and append the new id to the stack
        steps = newSteps
        stackIds.add(step.fragmentId)

        return NavigationModel(step, emptyMap())
    }

    /**
     * Null when newStack is null; otherwise whether addAll changed the stack, which is false for
     * an empty list.
     */
    fun replaceStack(newStack: List<Int>?): Boolean? = newStack?.let {
        // will only replace the stack if the param is valid
        stackIds.clear()
        stackIds.addAll(it)
    }

    /**
     * Navigation ids in push order; the last element is the top.
     */
    private val stackIds = mutableListOf<Int>()

    companion object
}
