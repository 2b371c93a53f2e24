package com.zalrilio.android.my_account.ui.viewmodels;

/**
 * The key Module for {@link MyAccountViewModel}.
 */
public final class MyAccountViewModel_HiltModules$KeyModule {
  /**
   * Always returns true; no argument or state can change the result.
   */
  public static boolean provide() {
    return true;
  }

  /**
   * Private constructor, so the class is never instantiated; only the static method is used.
   */
  private MyAccountViewModel_HiltModules$KeyModule() {
  }
}
