/*
 * Holds what the selector fragment reacts to: errors and next-step arguments as Events, and an
 * optional toast message resource.
 */
package com.zalrilio.android.onboarding.presentation.common.infinite_selector.ui

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class OnBoardingInfiniteSelectorUiModel(
	val showErrors: Event<List<ServerError>?>,
	val showNextStep: Event<Map<String, String>?>,
	val showNoItemSelected: Int?,
)
