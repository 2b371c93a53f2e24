/*
 * Static-only holder whose provide method always returns true; its constructor is private.
 */
package com.zalrilio.android.summary.acountstatus.ui.viewmodel;

public final class AccountStatusViewModel_HiltModules$KeyModule {
  private AccountStatusViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
