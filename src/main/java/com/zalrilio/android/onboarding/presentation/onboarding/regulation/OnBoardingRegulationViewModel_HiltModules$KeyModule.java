package com.zalrilio.android.onboarding.presentation.onboarding.regulation;

public final class OnBoardingRegulationViewModel_HiltModules$KeyModule {
  /**
   * Private constructor: the class only holds the static marker method.
   */
  private OnBoardingRegulationViewModel_HiltModules$KeyModule() {}

  // Key marker for the view model; always present.
  public static boolean provide() {
    return true;
  }
}
