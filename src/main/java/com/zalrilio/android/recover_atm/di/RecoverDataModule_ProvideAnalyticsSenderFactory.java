/*
 * Dagger provider that builds a RecoverAnalyticsSender on each get call. It pulls a Context and
 * two tracker instances from their providers and hands them to the module's createAnalyticsSender.
 * The static provideAnalyticsSender does the actual construction, so it can also be called
 * directly, and it rejects a null result from the module.
 */
package com.zalrilio.android.recover_atm.di;

import android.content.Context;

import com.zalrilio.android.recover_atm.tracking.RecoverAmplitudeTracker;
import com.zalrilio.android.recover_atm.tracking.RecoverAnalyticsSender;
import com.zalrilio.android.recover_atm.tracking.RecoverCrashlyticsTracker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RecoverDataModule_ProvideAnalyticsSenderFactory implements Provider<RecoverAnalyticsSender> {
  private final RecoverDataModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<RecoverCrashlyticsTracker> crashlyticsTrackerProvider;

  private final javax.inject.Provider<RecoverAmplitudeTracker> amplitudeTrackerProvider;

  public RecoverDataModule_ProvideAnalyticsSenderFactory(RecoverDataModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<RecoverCrashlyticsTracker> crashlyticsTrackerProvider,
      javax.inject.Provider<RecoverAmplitudeTracker> amplitudeTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.crashlyticsTrackerProvider = crashlyticsTrackerProvider;
    this.amplitudeTrackerProvider = amplitudeTrackerProvider;
  }

  @Override
  public RecoverAnalyticsSender get() {
    // The factory holds no result, so each get resolves all three providers anew and calls the
    // module again; any reuse depends on those providers and the module.
    return provideAnalyticsSender(module, contextProvider.get(), crashlyticsTrackerProvider.get(), amplitudeTrackerProvider.get());
  }

  public static RecoverAnalyticsSender provideAnalyticsSender(RecoverDataModule instance,
      Context context, RecoverCrashlyticsTracker crashlyticsTracker,
      RecoverAmplitudeTracker amplitudeTracker) {
    // checkNotNullFromProvides throws NullPointerException if createAnalyticsSender returns null.
    return Preconditions.checkNotNullFromProvides(instance.createAnalyticsSender(context, crashlyticsTracker, amplitudeTracker));
  }
}
