/*
 * Supplies a FakeHomeSender by delegating to FakeHomeModule.provideSender. The constructor only
 * stores the module and three providers. On every call, get asks the context provider, then the
 * Amplitude tracker provider, then the analytics tracker provider for a value. It passes these to
 * the static provideSender, which calls the module and rejects a null result. This class caches
 * nothing, so two get calls make two module calls.
 */
package com.zalrilio.android.fakehome.di;

import android.content.Context;

import com.zalrilio.android.fakehome.tracking.FakeHomeSender;
import com.zalrilio.android.fakehome.tracking.amplitude.FakeHomeAmplitudeTracker;
import com.zalrilio.android.fakehome.tracking.analytics.FakeHomeAnalyticsTracker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FakeHomeModule_ProvideSenderFactory implements Provider<FakeHomeSender> {
  private final FakeHomeModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<FakeHomeAmplitudeTracker> amplitudeTrackerProvider;

  private final javax.inject.Provider<FakeHomeAnalyticsTracker> analyticsTrackerProvider;

  public FakeHomeModule_ProvideSenderFactory(FakeHomeModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FakeHomeAmplitudeTracker> amplitudeTrackerProvider,
      javax.inject.Provider<FakeHomeAnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.amplitudeTrackerProvider = amplitudeTrackerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public FakeHomeSender get() {
    // Arguments are fetched in declaration order; if any provider throws, the module method is
    // never reached.
    return provideSender(module, contextProvider.get(), amplitudeTrackerProvider.get(), analyticsTrackerProvider.get());
  }

  public static FakeHomeSender provideSender(FakeHomeModule instance, Context context,
      FakeHomeAmplitudeTracker amplitudeTracker, FakeHomeAnalyticsTracker analyticsTracker) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before being cast to FakeHomeSender.
    return (FakeHomeSender) Preconditions.checkNotNullFromProvides(instance.provideSender(context, amplitudeTracker, analyticsTracker));
  }
}
