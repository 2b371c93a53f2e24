/*
 * Holds providers for the fragment helper and the PIN intent provider of
 * OnBoardingWaitingFragment, and offers a static setter that writes a PinIntentProvider directly
 * into a fragment instance.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.waiting.ui;

import com.zalrilio.android.core.provider.PinIntentProvider;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;

import javax.inject.Provider;

public final class OnBoardingWaitingFragment_MembersInjector {
  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<PinIntentProvider> pinIntentProvider;

  public OnBoardingWaitingFragment_MembersInjector(Provider<FragmentHelper> fragmentHelperProvider,
      Provider<PinIntentProvider> pinIntentProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.pinIntentProvider = pinIntentProvider;
  }

  /**
   * Assigns the field unconditionally, so a null argument leaves it null.
   */
  public static void injectPinIntentProvider(OnBoardingWaitingFragment instance,
      PinIntentProvider pinIntentProvider) {
    instance.pinIntentProvider = pinIntentProvider;
  }
}
