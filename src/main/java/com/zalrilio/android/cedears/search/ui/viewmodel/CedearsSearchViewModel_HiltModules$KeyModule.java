/*
 * Holds a class that cannot be instantiated and whose isEnabled check always reports true.
 */
package com.zalrilio.android.cedears.search.ui.viewmodel;

public final class CedearsSearchViewModel_HiltModules$KeyModule {
  private CedearsSearchViewModel_HiltModules$KeyModule() {
  }

  public static boolean isEnabled() {
    return true;
  }
}
