/*
 * Static holder; provide takes no input and always returns true, and no instance can be made.
 */
package com.zalrilio.android.contacts.ui.viewModels;

public final class TransferContactDetailViewModel_HiltModules$KeyModule {
  private TransferContactDetailViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
