package com.zalrilio.android.pymes_qr.myqr.ui.viewmodel;

// Key entry for the Hilt view model map.
public final class PymesQRViewModel_HiltModules$KeyModule {
  /**
   * Always returns true. The private constructor leaves static use as the only access.
   */
  public static boolean provide() {
    return true;
  }

  private PymesQRViewModel_HiltModules$KeyModule() {
  }
}
