package com.zalrilio.android.pymes_qr.myqr.ui.viewmodel;

// Key entry for the Hilt view model map.
public final class MyQrViewModel_HiltModules$KeyModule {
  /**
   * Always returns true. The private constructor leaves static use as the only access.
   */
  public static boolean provide() {
    return true;
  }

  private MyQrViewModel_HiltModules$KeyModule() {
  }
}
