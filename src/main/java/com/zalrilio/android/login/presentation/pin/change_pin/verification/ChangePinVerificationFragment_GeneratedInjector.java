/*
 * Single callback a component implements to inject a ChangePinVerificationFragment's dependencies.
 */
package com.zalrilio.android.login.presentation.pin.change_pin.verification;

public interface ChangePinVerificationFragment_GeneratedInjector {
  void injectChangePinVerificationFragment(ChangePinVerificationFragment changePinVerificationFragment);
}
