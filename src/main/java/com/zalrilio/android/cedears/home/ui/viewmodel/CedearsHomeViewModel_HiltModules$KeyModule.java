/*
 * Holds a class that cannot be instantiated and whose isEnabled check always reports true.
 */
package com.zalrilio.android.cedears.home.ui.viewmodel;

public final class CedearsHomeViewModel_HiltModules$KeyModule {
  private CedearsHomeViewModel_HiltModules$KeyModule() {
  }

  public static boolean isEnabled() {
    return true;
  }
}
