/*
 * A non-instantiable holder whose static provide method returns true unconditionally every time.
 */
package com.zalrilio.android.home.behaviour.suggested_snackbar;

public final class SuggestedContactsViewModel_HiltModules$KeyModule {
  private SuggestedContactsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
