package com.zalrilio.android.fci.inprogressorders.ui.viewmodel;

/**
 * Holds only a static provider method; the private constructor keeps the class from being
 * instantiated.
 */
public final class InProgressOrdersViewModel_HiltModules$KeyModule {
  private InProgressOrdersViewModel_HiltModules$KeyModule() {}

  // Always true; the value only marks the key as present.
  public static boolean provide() {
    return true;
  }
}
