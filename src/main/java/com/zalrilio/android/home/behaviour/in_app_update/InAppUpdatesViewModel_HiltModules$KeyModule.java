/*
 * Holds no state; its static provide returns true on every call.
 */
package com.zalrilio.android.home.behaviour.in_app_update;

public final class InAppUpdatesViewModel_HiltModules$KeyModule {
  private InAppUpdatesViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
