/*
 * provide() always returns true, and the private constructor means only that static method is ever
 * used.
 */
package com.zalrilio.android.depositwithdraw.ui.bottom_amount;

public final class BottomAmountViewModel_HiltModules$KeyModule {
  private BottomAmountViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
