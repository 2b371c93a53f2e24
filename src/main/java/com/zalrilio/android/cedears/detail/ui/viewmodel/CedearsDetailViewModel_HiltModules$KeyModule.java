/*
 * Holds a class that cannot be instantiated and whose isEnabled check always reports true.
 */
package com.zalrilio.android.cedears.detail.ui.viewmodel;

public final class CedearsDetailViewModel_HiltModules$KeyModule {
  private CedearsDetailViewModel_HiltModules$KeyModule() {
  }

  public static boolean isEnabled() {
    return true;
  }
}
