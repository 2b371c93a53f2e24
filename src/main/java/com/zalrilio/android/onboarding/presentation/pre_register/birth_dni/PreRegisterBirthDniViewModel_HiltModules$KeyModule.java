/*
 * Exposes a static provide method that always returns true, on a class with only a private
 * constructor.
 */
package com.zalrilio.android.onboarding.presentation.pre_register.birth_dni;

public final class PreRegisterBirthDniViewModel_HiltModules$KeyModule {
  private PreRegisterBirthDniViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
