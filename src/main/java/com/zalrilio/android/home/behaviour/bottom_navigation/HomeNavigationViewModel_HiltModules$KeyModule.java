/*
 * Only static provide is usable: it always returns true, and instantiation is blocked.
 */
package com.zalrilio.android.home.behaviour.bottom_navigation;

public final class HomeNavigationViewModel_HiltModules$KeyModule {
  private HomeNavigationViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
