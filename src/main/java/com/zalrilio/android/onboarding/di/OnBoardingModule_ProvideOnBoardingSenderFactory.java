/*
 * Assembles an OnBoardingSender from a Context and four trackers (Amplitude, analytics,
 * Crashlytics and flyer) by passing them to the module's provideSender. get() resolves all five
 * providers and forwards to the static method, which also serves callers that already hold the
 * values. The module instance is set once in the constructor and reused on every call, while the
 * dependencies are looked up again each time.
 */
package com.zalrilio.android.onboarding.di;

import android.content.Context;

import com.zalrilio.android.onboarding.tracking.OnBoardingSender;
import com.zalrilio.android.onboarding.tracking.amplitude.OnBoardingAmplitudeTracker;
import com.zalrilio.android.onboarding.tracking.analytics.OnBoardingAnalyticsTracker;
import com.zalrilio.android.onboarding.tracking.crashlytics.OnBoardingCrashlyticsTracker;
import com.zalrilio.android.onboarding.tracking.flyer.OnBoardingFlyerTracker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnBoardingModule_ProvideOnBoardingSenderFactory implements Provider<OnBoardingSender> {
  private final OnBoardingModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<OnBoardingAmplitudeTracker> amplitudeTrackerProvider;

  private final javax.inject.Provider<OnBoardingAnalyticsTracker> analyticsTrackerProvider;

  private final javax.inject.Provider<OnBoardingCrashlyticsTracker> crashlyticsTrackerProvider;

  private final javax.inject.Provider<OnBoardingFlyerTracker> flyerTrackerProvider;

  public OnBoardingModule_ProvideOnBoardingSenderFactory(OnBoardingModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OnBoardingAmplitudeTracker> amplitudeTrackerProvider,
      javax.inject.Provider<OnBoardingAnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<OnBoardingCrashlyticsTracker> crashlyticsTrackerProvider,
      javax.inject.Provider<OnBoardingFlyerTracker> flyerTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.amplitudeTrackerProvider = amplitudeTrackerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.crashlyticsTrackerProvider = crashlyticsTrackerProvider;
    this.flyerTrackerProvider = flyerTrackerProvider;
  }

  public static OnBoardingSender proxyProvideOnBoardingSender(OnBoardingModule instance,
      Context context, OnBoardingAmplitudeTracker amplitudeTracker,
      OnBoardingAnalyticsTracker analyticsTracker,
      OnBoardingCrashlyticsTracker crashlyticsTracker, OnBoardingFlyerTracker flyerTracker) {
    // provideSender receives the trackers in the same order as the parameters.
    // checkNotNullFromProvides turns a null result into a NullPointerException rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideSender(context, amplitudeTracker, analyticsTracker, crashlyticsTracker, flyerTracker));
  }

  @Override
  public OnBoardingSender get() {
    // Each provider's get() is invoked once per call, from left to right. If one of them throws,
    // the sender is not built and the later providers are not consulted.
    return proxyProvideOnBoardingSender(module, contextProvider.get(), amplitudeTrackerProvider.get(), analyticsTrackerProvider.get(), crashlyticsTrackerProvider.get(), flyerTrackerProvider.get());
  }
}
