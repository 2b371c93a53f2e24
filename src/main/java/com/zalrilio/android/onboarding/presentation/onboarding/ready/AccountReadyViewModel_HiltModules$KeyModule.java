package com.zalrilio.android.onboarding.presentation.onboarding.ready;

public final class AccountReadyViewModel_HiltModules$KeyModule {
  /**
   * Private constructor: the class only holds the static marker method.
   */
  private AccountReadyViewModel_HiltModules$KeyModule() {}

  // Key marker for the view model; always present.
  public static boolean provide() {
    return true;
  }
}
