/*
 * Bundles the name screen's outputs, each wrapped in an Event with a nullable payload.
 */
package com.zalrilio.android.pymes_onboarding.name.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

data class PymesNameUiModel(
    val showAvatar: Event<String?>,
    val showFantasyName: Event<String?>,
    val showNextStep: Event<NullModel?>,
    val isValidName: Event<Boolean?>,
    val limitReachedTextColor: Event<Int?>
)
