package com.zalrilio.android.remunerated_account.summary.ui.viewmodel;

/**
 * Holds only the static key entry below; the private constructor keeps it from ever being
 * instantiated.
 */
public final class RemuneratedAccountSummaryViewModel_HiltModules$KeyModule {
  private RemuneratedAccountSummaryViewModel_HiltModules$KeyModule() {
  }

  // Key entry that marks the view model as a Hilt view model.
  public static boolean provide() {
    return true;
  }
}
