package com.zalrilio.android.cedears.ftu.ui.viewmodel;

/**
 * Static-only holder that cannot be instantiated; isEnabled is constantly true.
 */
public final class CedearsFtuViewModel_HiltModules$KeyModule {
  private CedearsFtuViewModel_HiltModules$KeyModule() {
  }

  public static boolean isEnabled() {
    return true;
  }
}
