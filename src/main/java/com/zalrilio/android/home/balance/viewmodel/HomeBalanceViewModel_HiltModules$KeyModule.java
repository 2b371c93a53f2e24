/*
 * Static provide always returns true; the private constructor prevents instances.
 */
package com.zalrilio.android.home.balance.viewmodel;

public final class HomeBalanceViewModel_HiltModules$KeyModule {
  private HomeBalanceViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
