/*
 * Uninstantiable holder; isBound always returns true, with no other behavior.
 */
package com.zalrilio.android.login.presentation.pin.first_login;

public final class PinFirstLoginViewModel_HiltModules$KeyModule {
  private PinFirstLoginViewModel_HiltModules$KeyModule() {
  }

  public static boolean isBound() {
    return true;
  }
}
