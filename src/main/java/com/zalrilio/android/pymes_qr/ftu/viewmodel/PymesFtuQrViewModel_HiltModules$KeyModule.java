package com.zalrilio.android.pymes_qr.ftu.viewmodel;

// Key entry for the Hilt view model map.
public final class PymesFtuQrViewModel_HiltModules$KeyModule {
  /**
   * Always returns true. The private constructor leaves static use as the only access.
   */
  public static boolean provide() {
    return true;
  }

  private PymesFtuQrViewModel_HiltModules$KeyModule() {
  }
}
