/*
 * Static-only holder: the private constructor blocks instances, and provide always answers true
 * with no inputs.
 */
package com.zalrilio.android.cards.ui.viewmodels;

public final class CardInternationalAccountSelectionViewModel_HiltModules$KeyModule {
  private CardInternationalAccountSelectionViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
