/*
 * Class that cannot be instantiated; its static provide() returns the constant true.
 */
package com.zalrilio.android.recover_selfie.v2.ui.atm;

public final class AtmRecoverViewModel_HiltModules$KeyModule {
  private AtmRecoverViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
