/*
 * Single callback a component implements to inject a ChangePinFragment's dependencies.
 */
package com.zalrilio.android.login.presentation.pin.change_pin.new_pin;

public interface ChangePinFragment_GeneratedInjector {
  void injectChangePinFragment(ChangePinFragment changePinFragment);
}
