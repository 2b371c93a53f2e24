/*
 * Holds providers for three SplashActivity dependencies and offers static setters that assign each
 * value directly to the matching activity field.
 */
package com.zalrilio.android.landing.ui.splash;

import com.zalrilio.android.core.provider.HomeIntentProvider;
import com.zalrilio.android.fakehome.api.provider.FakeHomeIntentProvider;
import com.zalrilio.android.onboarding.api.provider.OnBoardingIntentProvider;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector {
   private final Provider fakeHomeIntentProvider;
   private final Provider homeIntentProvider;
   private final Provider onBoardingIntentProvider;

   /**
    * The constructor only stores the providers; nothing is fetched until one of them is asked for
    * a value.
    */
   public SplashActivity_MembersInjector(Provider<HomeIntentProvider> homeIntentProvider, Provider<OnBoardingIntentProvider> onBoardingIntentProvider,
         Provider<FakeHomeIntentProvider> fakeHomeIntentProvider) {
      this.homeIntentProvider = homeIntentProvider;
      this.onBoardingIntentProvider = onBoardingIntentProvider;
      this.fakeHomeIntentProvider = fakeHomeIntentProvider;
   }

   /**
    * Each setter assigns without checks, so calling it again simply overwrites the earlier value.
    */
   public static void injectFakeHomeIntentProvider(SplashActivity activity, FakeHomeIntentProvider provider) {
      activity.fakeHomeIntentProvider = provider;
   }

   public static void injectHomeIntentProvider(SplashActivity activity, HomeIntentProvider provider) {
      activity.homeIntentProvider = provider;
   }

   public static void injectOnBoardingIntentProvider(SplashActivity activity, OnBoardingIntentProvider provider) {
      activity.onBoardingIntentProvider = provider;
   }
}
