/*
 * provide() always returns true, and the private constructor means only that static method is
 * called.
 */
package com.zalrilio.android.depositwithdraw.ui.detail;

public final class DepositWithdrawDetailViewModel_HiltModules$KeyModule {
  private DepositWithdrawDetailViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
