package com.zalrilio.android.cards.creditcard.home.summary.taxes;

/**
 * Static-only holder: the private constructor blocks instances, and provide() always returns true.
 */
public final class TaxesExplanationViewmodel_HiltModules$KeyModule {
  private TaxesExplanationViewmodel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
