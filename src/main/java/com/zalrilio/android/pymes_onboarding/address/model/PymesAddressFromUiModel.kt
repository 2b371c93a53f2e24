/*
 * Address form state; a non-null showNextStep makes the bottom sheet open the next step.
 */
package com.zalrilio.android.pymes_onboarding.address.model

import com.zalrilio.android.core.models.NullModel

data class PymesAddressFromUiModel(val showNextStep: NullModel?)
