/*
 * Class with a private constructor and a static provide() that returns true.
 */
package com.zalrilio.android.remunerated_account.history.ui.viewmodel;

public final class RemuneratedAccountHistoryViewModel_HiltModules$KeyModule {
  private RemuneratedAccountHistoryViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
