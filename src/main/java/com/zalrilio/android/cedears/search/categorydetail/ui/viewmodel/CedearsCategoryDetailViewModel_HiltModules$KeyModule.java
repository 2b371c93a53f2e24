/*
 * Holds a class that cannot be instantiated, whose static isEnabled check returns true on every
 * call.
 */
package com.zalrilio.android.cedears.search.categorydetail.ui.viewmodel;

public final class CedearsCategoryDetailViewModel_HiltModules$KeyModule {
  private CedearsCategoryDetailViewModel_HiltModules$KeyModule() {
  }

  public static boolean isEnabled() {
    return true;
  }
}
