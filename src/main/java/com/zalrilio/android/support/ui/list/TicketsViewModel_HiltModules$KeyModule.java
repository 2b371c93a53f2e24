/*
 * provide always returns true; the private constructor blocks outside instantiation.
 */
package com.zalrilio.android.support.ui.list;

public final class TicketsViewModel_HiltModules$KeyModule {
  private TicketsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
