/*
 * Static holder with a private constructor; its provide method returns true on every call.
 */
package com.zalrilio.android.cards.ui.viewmodels;

public final class CardReportViewModel_HiltModules$KeyModule {
  private CardReportViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
