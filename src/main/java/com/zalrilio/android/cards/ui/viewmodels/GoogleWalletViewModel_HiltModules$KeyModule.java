/*
 * Static holder whose provide method always returns true; its private constructor blocks
 * instances.
 */
package com.zalrilio.android.cards.ui.viewmodels;

public final class GoogleWalletViewModel_HiltModules$KeyModule {
  private GoogleWalletViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
