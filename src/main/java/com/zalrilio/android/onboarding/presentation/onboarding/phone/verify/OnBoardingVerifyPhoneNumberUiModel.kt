/*
 * Screen events for phone verification: server errors to display, and a notice that the PIN was
 * verified.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.phone.verify

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class OnBoardingVerifyPhoneNumberUiModel(
    val showErrors: Event<List<ServerError>?>,
    val onPinVerified: Event<NullModel?>
)
