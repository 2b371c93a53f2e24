package com.zalrilio.android.my_account.ui.viewmodels;

/**
 * The key Module for {@link ChangeEmailViewModel}.
 */
public final class ChangeEmailViewModel_HiltModules$KeyModule {
  /**
   * Always returns true; no argument or state can change the result.
   */
  public static boolean provide() {
    return true;
  }

  /**
   * Private constructor, so the class is never instantiated; only the static method is used.
   */
  private ChangeEmailViewModel_HiltModules$KeyModule() {
  }
}
