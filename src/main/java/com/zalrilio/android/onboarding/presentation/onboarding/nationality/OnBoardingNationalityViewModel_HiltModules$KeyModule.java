/*
 * Holds one static provide() that always returns true; the private constructor prevents any
 * instance from being created.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.nationality;

public final class OnBoardingNationalityViewModel_HiltModules$KeyModule {
  private OnBoardingNationalityViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
