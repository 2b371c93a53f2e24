/*
 * Holds providers for a fragment helper and a form factory. It also offers a static call that
 * writes a FormFactory into an OnBoardingPhoneNumberFragment's formFactory field.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.phone;

import com.zalrilio.android.core.ui.fragments.FragmentHelper;
import com.zalrilio.android.onboarding.domain.factory.FormFactory;

import javax.inject.Provider;

public final class OnBoardingPhoneNumberFragment_MembersInjector {
  private final Provider<FragmentHelper> helperProvider;

  private final Provider<FormFactory> formFactoryProvider;

  public OnBoardingPhoneNumberFragment_MembersInjector(Provider<FragmentHelper> helperProvider,
      Provider<FormFactory> formFactoryProvider) {
    this.helperProvider = helperProvider;
    this.formFactoryProvider = formFactoryProvider;
  }

  /**
   * Assigns the value directly with no null check, so a later call replaces the earlier value.
   */
  public static void injectFormFactory(OnBoardingPhoneNumberFragment instance,
      FormFactory formFactory) {
    instance.formFactory = formFactory;
  }
}
