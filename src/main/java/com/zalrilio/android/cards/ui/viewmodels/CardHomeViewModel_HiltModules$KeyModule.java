/*
 * Static holder whose provide method always returns true; it cannot be instantiated.
 */
package com.zalrilio.android.cards.ui.viewmodels;

public final class CardHomeViewModel_HiltModules$KeyModule {
  private CardHomeViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
