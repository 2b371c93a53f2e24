package com.zalrilio.validatormodule.ui.uimodel

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.selfieverification.IdentityValidationResult
import com.zalrilio.android.core.util.event.Event

/**
 * A data class that models the parameters for rendering the validation UI.
 * Each field is wrapped in an [Event].
 */
data class ValidationUiModel(
    val showErrors: Event<ShowErrorModelLiveness>? = null,
    val validationFinished: Event<IdentityValidationResult>? = null,
    val changeValidationType: Event<NullModel>? = null,
)
