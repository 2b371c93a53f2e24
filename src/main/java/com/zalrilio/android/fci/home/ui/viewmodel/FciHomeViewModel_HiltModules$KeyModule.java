package com.zalrilio.android.fci.home.ui.viewmodel;

/**
 * Holds only a static provider method; the private constructor keeps the class from being
 * instantiated.
 */
public final class FciHomeViewModel_HiltModules$KeyModule {
  private FciHomeViewModel_HiltModules$KeyModule() {}

  // Always true; the value only marks the key as present.
  public static boolean provide() {
    return true;
  }
}
