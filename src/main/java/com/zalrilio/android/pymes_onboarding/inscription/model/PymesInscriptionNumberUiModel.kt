/*
 * UI state wrapping one Event of NullModel, named as the trigger for opening a confirmation.
 */
package com.zalrilio.android.pymes_onboarding.inscription.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

data class PymesInscriptionNumberUiModel(
    val openConfirmEvent: Event<NullModel>
)
