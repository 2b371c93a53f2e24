/*
 * Holds two one-shot signals from the view model to the fragment, each wrapped in Event.
 */
package com.zalrilio.android.login.presentation.pin.register_biometric

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

data class RegisterBiometricEvent(
    val biometricEnabled: Event<NullModel?>,
    val showPinError: Event<NullModel?>,
)
