/*
 * Provides a static isEnabled that always answers true; the private constructor prevents creating
 * instances.
 */
package com.zalrilio.android.recover_selfie.presentation.access_ad.viewmodel;

public final class RecoverAccessAdViewModel_HiltModules$KeyModule {
  private RecoverAccessAdViewModel_HiltModules$KeyModule() {
  }

  public static boolean isEnabled() {
    return true;
  }
}
