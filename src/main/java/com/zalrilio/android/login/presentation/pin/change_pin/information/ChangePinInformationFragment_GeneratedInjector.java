/*
 * Single callback a component implements to inject a ChangePinInformationFragment's dependencies.
 */
package com.zalrilio.android.login.presentation.pin.change_pin.information;

public interface ChangePinInformationFragment_GeneratedInjector {
  void injectChangePinInformationFragment(ChangePinInformationFragment changePinInformationFragment);
}
