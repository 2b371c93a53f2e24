/*
 * Holds one immutable snapshot of the form screen's state: the form, which starts empty, and three
 * optional events for a server error, the next step and the last step.
 */
package com.zalrilio.android.onboarding.presentation.common.form.viewmodel

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.onboarding.domain.model.form.OnBoardingForm

data class OnBoardingFormUiModel(
    val form: OnBoardingForm = OnBoardingForm.createEmpty(),
    val showServerError: Event<List<ServerError>>? = null,
    val showNextStep: Event<Map<String, String>>? = null,
    val showLastStep: Event<NullModel>? = null,
)
