/*
 * provide() always returns true, and the private constructor leaves that static method as the only
 * entry point.
 */
package com.zalrilio.android.depositwithdraw.ui.cardless;

public final class CardlessTransactionsViewModel_HiltModules$KeyModule {
  private CardlessTransactionsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
