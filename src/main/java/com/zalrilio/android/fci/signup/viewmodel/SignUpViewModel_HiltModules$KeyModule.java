/*
 * Cannot be instantiated; its static provide method always returns true.
 */
package com.zalrilio.android.fci.signup.viewmodel;

public final class SignUpViewModel_HiltModules$KeyModule {
  private SignUpViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
