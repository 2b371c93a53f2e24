package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel;

/**
 * Static-only holder: the private constructor blocks instances, and provide() always returns true.
 */
public final class CreditCardLastStatementViewModel_HiltModules$KeyModule {
  private CreditCardLastStatementViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
