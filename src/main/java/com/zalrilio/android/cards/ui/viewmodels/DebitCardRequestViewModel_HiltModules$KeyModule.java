/*
 * Static-only holder with a private constructor; provide returns true on every call.
 */
package com.zalrilio.android.cards.ui.viewmodels;

public final class DebitCardRequestViewModel_HiltModules$KeyModule {
  private DebitCardRequestViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
