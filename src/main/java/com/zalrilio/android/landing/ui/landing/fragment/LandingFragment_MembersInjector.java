/*
 * Keeps providers for four LandingFragment dependencies and offers static setters that write
 * values straight into the fragment's fields, which therefore must be visible to this package.
 */
package com.zalrilio.android.landing.ui.landing.fragment;

import com.zalrilio.android.core.ui.fragments.FragmentHelper;
import com.zalrilio.android.login.api.provider.LoginSetEmailIntentProvider;
import com.zalrilio.android.onboarding.api.provider.OnBoardingIntentProvider;
import com.zalrilio.android.runtime_config.data.provider.intent.IntentProvider;
import com.google.common.base.Optional;

import javax.inject.Provider;

public final class LandingFragment_MembersInjector {
   private final Provider fragmentHelper;
   private final Provider intentProvider;
   private final Provider loginSetEmailIntentProvider;
   private final Provider onBoardingIntentProvider;

   /**
    * The constructor only stores the providers; none is called here, so no dependency is created
    * until a provider's get runs.
    */
   public LandingFragment_MembersInjector(Provider<FragmentHelper> fragmentHelper, Provider<Optional<IntentProvider>> intentProvider,
         Provider<LoginSetEmailIntentProvider> loginSetEmailIntentProvider, Provider<OnBoardingIntentProvider> onBoardingIntentProvider) {
      this.fragmentHelper = fragmentHelper;
      this.intentProvider = intentProvider;
      this.loginSetEmailIntentProvider = loginSetEmailIntentProvider;
      this.onBoardingIntentProvider = onBoardingIntentProvider;
   }

   /**
    * Stores the Optional as given; an absent Optional is kept as a valid value and not replaced.
    */
   public static void injectOptionalDependency(LandingFragment fragment, Optional intentProvider) {
      fragment.intentProvider = intentProvider;
   }

   /**
    * Plain field assignment with no null check, so a null argument is stored as null.
    */
   public static void injectLoginSetEmailIntentProvider(LandingFragment fragment, LoginSetEmailIntentProvider provider) {
      fragment.loginSetEmailIntentProvider = provider;
   }

   public static void injectOnBoardingIntentProvider(LandingFragment fragment, OnBoardingIntentProvider provider) {
      fragment.onBoardingIntentProvider = provider;
   }
}
