/*
 * Single callback a component implements to inject a LoginFirstPinFragment's dependencies.
 */
package com.zalrilio.android.login.presentation.pin.first_login;

public interface LoginFirstPinFragment_GeneratedInjector {
  void injectLoginFirstPinFragment(LoginFirstPinFragment loginFirstPinFragment);
}
