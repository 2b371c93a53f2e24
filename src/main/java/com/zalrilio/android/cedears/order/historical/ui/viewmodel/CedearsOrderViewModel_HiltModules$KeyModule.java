/*
 * Holds a class that cannot be instantiated; its static isEnabled check always reports true.
 */
package com.zalrilio.android.cedears.order.historical.ui.viewmodel;

public final class CedearsOrderViewModel_HiltModules$KeyModule {
  private CedearsOrderViewModel_HiltModules$KeyModule() {
  }

  public static boolean isEnabled() {
    return true;
  }
}
