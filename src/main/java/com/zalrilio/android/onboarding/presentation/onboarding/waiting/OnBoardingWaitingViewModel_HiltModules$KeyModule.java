/*
 * Returns the constant true from a static provide method; the private constructor keeps the class
 * from being instantiated.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.waiting;

public final class OnBoardingWaitingViewModel_HiltModules$KeyModule {
  private OnBoardingWaitingViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
