/*
 * Static-only class with a private constructor; provide always answers true.
 */
package com.zalrilio.android.contacts.ui.viewModels;

public final class LookUpDetailViewModel_HiltModules$KeyModule {
  private LookUpDetailViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
