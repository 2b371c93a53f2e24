package com.zalrilio.android.onboarding.presentation.onboarding.phone;

public final class OnBoardingPhoneNumberViewModel_HiltModules$KeyModule {
  /**
   * Private constructor: the class only holds the static marker method.
   */
  private OnBoardingPhoneNumberViewModel_HiltModules$KeyModule() {}

  // Key marker for the view model; always present.
  public static boolean provide() {
    return true;
  }
}
