/*
 * Static-only holder; provide always returns true, and instances cannot be created.
 */
package com.zalrilio.android.contacts.ui.viewModels;

public final class BankingContactsViewModel_HiltModules$KeyModule {
  private BankingContactsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
