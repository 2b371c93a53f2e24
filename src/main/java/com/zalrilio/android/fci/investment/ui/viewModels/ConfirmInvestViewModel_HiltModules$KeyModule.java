/*
 * Holds a class with no instances whose static provide method always returns true.
 */
package com.zalrilio.android.fci.investment.ui.viewModels;

public final class ConfirmInvestViewModel_HiltModules$KeyModule {
  private ConfirmInvestViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
