/*
 * Reports the keep-session view-model key module as enabled; it cannot be instantiated.
 */
package com.zalrilio.android.security.session.keep.ui.viewmodel;

public final class KeepSessionViewModel_HiltModules$KeyModule {
  private KeepSessionViewModel_HiltModules$KeyModule() {
  }

  public static boolean isEnabled() {
    return true;
  }
}
