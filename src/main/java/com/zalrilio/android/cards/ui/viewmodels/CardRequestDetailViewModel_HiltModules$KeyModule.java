/*
 * Static-only class whose provide method always returns true; no instance can be created.
 */
package com.zalrilio.android.cards.ui.viewmodels;

public final class CardRequestDetailViewModel_HiltModules$KeyModule {
  private CardRequestDetailViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
