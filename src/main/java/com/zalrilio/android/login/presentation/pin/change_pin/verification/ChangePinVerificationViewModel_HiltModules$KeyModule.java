/*
 * Holder that cannot be instantiated; its only method, isBound, always returns true.
 */
package com.zalrilio.android.login.presentation.pin.change_pin.verification;

public final class ChangePinVerificationViewModel_HiltModules$KeyModule {
  private ChangePinVerificationViewModel_HiltModules$KeyModule() {
  }

  public static boolean isBound() {
    return true;
  }
}
