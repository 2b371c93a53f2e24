/*
 * Declares the one call a component uses to inject an OnBoardingPhoneNumberFragment.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.phone;

public interface OnBoardingPhoneNumberFragment_GeneratedInjector {
  void inject(OnBoardingPhoneNumberFragment onBoardingPhoneNumberFragment);
}
