package com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel;

/**
 * Holds only the static key marker; the private constructor prevents instances.
 */
public final class CreditCardCurrentStatementHomeTransactionListViewModel_HiltModules$KeyModule {
  private CreditCardCurrentStatementHomeTransactionListViewModel_HiltModules$KeyModule() {}

  // Marks the view model as present in Hilt's view model key map.
  public static boolean provide() {
    return true;
  }
}
