/*
 * Holds only a static provide method returning true and a private constructor that blocks
 * instantiation.
 */
package com.zalrilio.android.onboarding.presentation.pre_register.change_email;

public final class PreRegisterChangeEmailViewModel_HiltModules$KeyModule {
  private PreRegisterChangeEmailViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
