/*
 * Builds a CedearsSender on demand by taking a Context and three tracker objects from their
 * providers and handing them to CedearsModule.provideCedearsSender. The module instance and the
 * four providers are fixed when the factory is constructed. Each get call asks every provider
 * again, so whether the trackers are shared or fresh depends on those providers. The static
 * provideCedearsSender can also be used without a factory instance.
 */
package com.zalrilio.android.cedears.di;

import android.content.Context;

import com.zalrilio.android.cedears.tracking.CedearsSender;
import com.zalrilio.android.cedears.tracking.amplitude.CedearsAmplitudeTracker;
import com.zalrilio.android.cedears.tracking.appsflyer.CedearsAppsFlyerTracker;
import com.zalrilio.android.cedears.tracking.firebase.CedearsFirebaseTracker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CedearsModule_ProvideCedearsSenderFactory implements Provider<CedearsSender> {
  private final CedearsModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<CedearsAmplitudeTracker> amplitudeTrackerProvider;

  private final javax.inject.Provider<CedearsAppsFlyerTracker> appsFlyerTrackerProvider;

  private final javax.inject.Provider<CedearsFirebaseTracker> firebaseTrackerProvider;

  public CedearsModule_ProvideCedearsSenderFactory(CedearsModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CedearsAmplitudeTracker> amplitudeTrackerProvider,
      javax.inject.Provider<CedearsAppsFlyerTracker> appsFlyerTrackerProvider,
      javax.inject.Provider<CedearsFirebaseTracker> firebaseTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.amplitudeTrackerProvider = amplitudeTrackerProvider;
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public CedearsSender get() {
    // Providers are read in argument order: context first, then the three trackers. If any
    // provider throws, the module method is never reached.
    return provideCedearsSender(module, contextProvider.get(), amplitudeTrackerProvider.get(), appsFlyerTrackerProvider.get(), firebaseTrackerProvider.get());
  }

  public static CedearsSender provideCedearsSender(CedearsModule instance, Context context,
      CedearsAmplitudeTracker amplitudeTracker, CedearsAppsFlyerTracker appsFlyerTracker,
      CedearsFirebaseTracker firebaseTracker) {
    // checkNotNullFromProvides throws when the module method returns null, so no caller receives a
    // null sender from here.
    return (CedearsSender) Preconditions.checkNotNullFromProvides(instance.provideCedearsSender(context, amplitudeTracker, appsFlyerTracker, firebaseTracker));
  }
}
