/*
 * Offers a static provide() that returns true, and the private constructor prevents instances.
 */
package com.zalrilio.android.insurances.status.ui.viewmodel;

public final class InsuranceViewModel_HiltModules$KeyModule {
  private InsuranceViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
