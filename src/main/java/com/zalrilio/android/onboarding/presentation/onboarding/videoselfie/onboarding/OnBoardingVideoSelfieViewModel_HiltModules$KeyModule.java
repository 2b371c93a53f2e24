/*
 * Supplies a constant true through a static provide method, on a class that cannot be
 * instantiated.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.onboarding;

public final class OnBoardingVideoSelfieViewModel_HiltModules$KeyModule {
  private OnBoardingVideoSelfieViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
