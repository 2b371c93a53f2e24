/*
 * Offers one static provide() that always returns true; it is never instantiated.
 */
package com.zalrilio.notification.debin.ui.viewmodel;

public final class DebinViewModel_HiltModules$KeyModule {

  private DebinViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
