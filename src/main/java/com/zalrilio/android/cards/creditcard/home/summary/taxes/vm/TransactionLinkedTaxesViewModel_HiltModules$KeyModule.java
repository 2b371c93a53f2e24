package com.zalrilio.android.cards.creditcard.home.summary.taxes.vm;

/**
 * Static-only holder: the private constructor blocks instances, and provide() always returns true.
 */
public final class TransactionLinkedTaxesViewModel_HiltModules$KeyModule {
  private TransactionLinkedTaxesViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
