/*
 * Holds one static provide() that always returns true; the private constructor prevents any
 * instance from being created.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.occupation;

public final class OnBoardingOccupationViewModel_HiltModules$KeyModule {
  private OnBoardingOccupationViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
