/*
 * Exposes a static isEnabled check that always returns true; the private constructor blocks
 * instantiation.
 */
package com.zalrilio.android.recover_atm.ui.viewmodel;

public final class RecoverAtmViewModel_HiltModules$KeyModule {
  private RecoverAtmViewModel_HiltModules$KeyModule() {
  }

  public static boolean isEnabled() {
    return true;
  }
}
