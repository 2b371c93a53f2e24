package com.zalrilio.android.onboarding.presentation.onboarding.tyc;

public final class OnBoardingTyCViewModel_HiltModules$KeyModule {
  /**
   * Private constructor: the class only holds the static marker method.
   */
  private OnBoardingTyCViewModel_HiltModules$KeyModule() {}

  // Key marker for the view model; always present.
  public static boolean provide() {
    return true;
  }
}
