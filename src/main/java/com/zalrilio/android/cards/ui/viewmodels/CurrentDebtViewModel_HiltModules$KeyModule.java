/*
 * Static holder; provide takes nothing and always returns true, and the class cannot be
 * instantiated.
 */
package com.zalrilio.android.cards.ui.viewmodels;

public final class CurrentDebtViewModel_HiltModules$KeyModule {
  private CurrentDebtViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
