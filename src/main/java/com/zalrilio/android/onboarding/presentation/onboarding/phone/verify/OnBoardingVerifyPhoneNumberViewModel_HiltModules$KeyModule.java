package com.zalrilio.android.onboarding.presentation.onboarding.phone.verify;

public final class OnBoardingVerifyPhoneNumberViewModel_HiltModules$KeyModule {
  /**
   * Private constructor: the class only holds the static marker method.
   */
  private OnBoardingVerifyPhoneNumberViewModel_HiltModules$KeyModule() {}

  // Key marker for the view model; always present.
  public static boolean provide() {
    return true;
  }
}
