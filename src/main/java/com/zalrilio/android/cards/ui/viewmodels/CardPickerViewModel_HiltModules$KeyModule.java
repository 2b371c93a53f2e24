/*
 * Static-only class; provide always returns true, and the private constructor stops instantiation.
 */
package com.zalrilio.android.cards.ui.viewmodels;

public final class CardPickerViewModel_HiltModules$KeyModule {
  private CardPickerViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
