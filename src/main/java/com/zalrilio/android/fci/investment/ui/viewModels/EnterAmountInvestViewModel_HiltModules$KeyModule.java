/*
 * Holds a class with no instances whose static provide method always returns true.
 */
package com.zalrilio.android.fci.investment.ui.viewModels;

public final class EnterAmountInvestViewModel_HiltModules$KeyModule {
  private EnterAmountInvestViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
