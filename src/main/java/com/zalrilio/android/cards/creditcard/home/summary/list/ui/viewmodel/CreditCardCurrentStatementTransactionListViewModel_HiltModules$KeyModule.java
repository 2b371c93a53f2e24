package com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel;

/**
 * Holds only the static key marker; the private constructor prevents instances.
 */
public final class CreditCardCurrentStatementTransactionListViewModel_HiltModules$KeyModule {
  private CreditCardCurrentStatementTransactionListViewModel_HiltModules$KeyModule() {}

  // Marks the view model as present in Hilt's view model key map.
  public static boolean provide() {
    return true;
  }
}
