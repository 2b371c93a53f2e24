/*
 * Non-instantiable holder of one static provide method, which returns true on every call.
 */
package com.zalrilio.android.pymes_onboarding.account.viewmodel;

public final class PymesAccountViewModel_HiltModules$KeyModule {
  private PymesAccountViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
