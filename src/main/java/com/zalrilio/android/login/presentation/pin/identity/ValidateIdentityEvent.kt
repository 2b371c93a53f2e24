/*
 * Bundles the identity-validation outcomes a screen reacts to, each field wrapped in its own
 * Event.
 */
package com.zalrilio.android.login.presentation.pin.identity

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

/**
 * Only identifiedUser carries a value, a nullable String; the other fields hold NullModel and only
 * signal what to show.
 */
data class ValidateIdentityEvent(
  val identifiedUser: Event<String?>,
  val showInvalidPinError: Event<NullModel?>,
  val showBiometricRegistrationModal: Event<NullModel?>,
  val showBiometricPrompt: Event<NullModel?>,
  val showBiometricChangeModal: Event<NullModel?>
)
