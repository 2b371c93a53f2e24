/*
 * Non-instantiable holder whose isBound check always answers true.
 */
package com.zalrilio.android.login.presentation.pin.change_pin.new_pin;

public final class ChangePinViewModel_HiltModules$KeyModule {
  private ChangePinViewModel_HiltModules$KeyModule() {
  }

  public static boolean isBound() {
    return true;
  }
}
