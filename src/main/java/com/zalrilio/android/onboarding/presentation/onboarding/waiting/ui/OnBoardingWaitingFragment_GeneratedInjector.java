/*
 * Declares the single inject method the component implements to fill an
 * OnBoardingWaitingFragment's fields.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.waiting.ui;

public interface OnBoardingWaitingFragment_GeneratedInjector {
  void inject(OnBoardingWaitingFragment onBoardingWaitingFragment);
}
