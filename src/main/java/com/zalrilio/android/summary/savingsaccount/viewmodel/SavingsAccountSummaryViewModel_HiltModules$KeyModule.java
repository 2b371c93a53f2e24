/*
 * Non-instantiable holder whose static provide() always returns true.
 */
package com.zalrilio.android.summary.savingsaccount.viewmodel;

public final class SavingsAccountSummaryViewModel_HiltModules$KeyModule {
  private SavingsAccountSummaryViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
