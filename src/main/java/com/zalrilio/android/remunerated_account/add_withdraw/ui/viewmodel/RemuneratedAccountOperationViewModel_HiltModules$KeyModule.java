/*
 * Class with a private constructor and a static provide() that returns true.
 */
package com.zalrilio.android.remunerated_account.add_withdraw.ui.viewmodel;

public final class RemuneratedAccountOperationViewModel_HiltModules$KeyModule {
  private RemuneratedAccountOperationViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
