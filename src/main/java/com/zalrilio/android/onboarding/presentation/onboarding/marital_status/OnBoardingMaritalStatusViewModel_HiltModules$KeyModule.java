/*
 * Holds one static provide() that always returns true; the private constructor prevents any
 * instance from being created.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.marital_status;

public final class OnBoardingMaritalStatusViewModel_HiltModules$KeyModule {
  private OnBoardingMaritalStatusViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
