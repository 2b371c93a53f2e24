/*
 * Static holder whose provide method returns true on every call; the constructor is private.
 */
package com.zalrilio.android.contacts.ui.viewModels;

public final class ContactsViewModel_HiltModules$KeyModule {
  private ContactsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
