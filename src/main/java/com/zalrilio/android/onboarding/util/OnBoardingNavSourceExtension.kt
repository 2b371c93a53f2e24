/*
 * Builds NavigationStep instances for an OnBoardingNavSource and turns a list of steps into the
 * fragment ids collected up to a given step. A step with id 0 acts as a reset point during that
 * collection.
 */
package com.zalrilio.android.onboarding.util

import android.os.Parcelable
import com.zalrilio.android.onboarding.domain.model.form.OnBoardingForm
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.navigation.countries.OnBoardingNavSource
import com.zalrilio.android.onboarding.navigation.model.NavigationStep

fun OnBoardingNavSource.defaultNavigationStep(): NavigationStep<Parcelable> =
	NavigationStep(
		fragmentId = 0,
	)

fun OnBoardingNavSource.conditionalStep(
	navId: Int,
	condition: (OnBoardingUser) -> Boolean,
): NavigationStep<Parcelable> =
	NavigationStep(
		fragmentId = navId,
		condition = { _, userInfo -> condition.invoke(userInfo) },
	)

/**
 * The condition changes the form by binding the current user into it before calling isValid, so
 * every check runs against the latest user.
 */
fun OnBoardingNavSource.formStep(
	navId: Int,
	form: OnBoardingForm,
): NavigationStep<OnBoardingForm> =
	NavigationStep(
		fragmentId = navId,
		model = form,
		condition = { _, user ->
			form.bindUser(user)
			form.isValid()
		},
		arguments = { _, user ->
			buildRequestArguments(form, user)
		},
	)

fun OnBoardingNavSource.baseStep(
	navId: Int,
	withArguments: Boolean = true,
): NavigationStep<Parcelable> =
	NavigationStep(
		fragmentId = navId,
		arguments = { _, _ -> if (withArguments) mapOf() else null },
	)

fun List<NavigationStep<*>>.collectStepIdsUpTo(lastStep: NavigationStep<*>): List<Int> {
	// indexOf matches by equality and returns the first match. If lastStep is absent the index is
	// -1 and the result is empty. Example: ids [3, 0, 5, 7] with lastStep being the 5 give [5].
	val lastStepIndex = indexOf(lastStep)
	val result = mutableListOf<Int>()
	forEachIndexed { i, it ->
		if (i <= lastStepIndex) {
			// a step with fragmentId 0 drops the ids collected before it
			if (it.fragmentId == 0) {
				result.clear()
			} else {
				result.add(it.fragmentId)
			}
		}
	}
	return result
}
