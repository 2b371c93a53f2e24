/*
 * Static holder whose provide method always returns true; the private constructor prevents
 * instances.
 */
package com.zalrilio.android.cards.ui.viewmodels;

public final class CardLimitsViewModel_HiltModules$KeyModule {
  private CardLimitsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
