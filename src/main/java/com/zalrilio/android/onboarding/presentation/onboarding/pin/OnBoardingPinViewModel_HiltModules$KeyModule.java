package com.zalrilio.android.onboarding.presentation.onboarding.pin;

public final class OnBoardingPinViewModel_HiltModules$KeyModule {
  /**
   * Private constructor: the class only holds the static marker method.
   */
  private OnBoardingPinViewModel_HiltModules$KeyModule() {}

  // Key marker for the view model; always present.
  public static boolean provide() {
    return true;
  }
}
