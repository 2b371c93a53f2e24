/*
 * Offers a static isEnabled that always returns true, and its private constructor stops
 * instantiation.
 */
package com.zalrilio.android.recover_selfie.presentation.email_dni.viewmodel;

public final class RecoverEmailDNIViewModel_HiltModules$KeyModule {
  private RecoverEmailDNIViewModel_HiltModules$KeyModule() {
  }

  public static boolean isEnabled() {
    return true;
  }
}
