/*
 * Supplies a RecoverSelfieSender by fetching a Context, a RecoverSelfieCrashlyticsTracker and a
 * RecoverSelfieAmplitudeTracker from their providers and passing them to the module's
 * createSender. The instance get() delegates to the static provideRecoverSelfieSender, which can
 * also be called directly with ready arguments.
 */
package com.zalrilio.android.recover_selfie.di;

import android.content.Context;

import com.zalrilio.android.recover_selfie.tracking.RecoverSelfieSender;
import com.zalrilio.android.recover_selfie.tracking.crashlytics.RecoverSelfieAmplitudeTracker;
import com.zalrilio.android.recover_selfie.tracking.crashlytics.RecoverSelfieCrashlyticsTracker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RecoverSelfieDataModule_ProvideRecoverSelfieSenderFactory implements Provider<RecoverSelfieSender> {
  /**
   * Module whose createSender builds the result; supplied by the caller.
   */
  private final RecoverSelfieDataModule module;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<RecoverSelfieCrashlyticsTracker> crashlyticsTrackerProvider;
  private final javax.inject.Provider<RecoverSelfieAmplitudeTracker> amplitudeTrackerProvider;

  public RecoverSelfieDataModule_ProvideRecoverSelfieSenderFactory(RecoverSelfieDataModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<RecoverSelfieCrashlyticsTracker> crashlyticsTrackerProvider,
      javax.inject.Provider<RecoverSelfieAmplitudeTracker> amplitudeTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.crashlyticsTrackerProvider = crashlyticsTrackerProvider;
    this.amplitudeTrackerProvider = amplitudeTrackerProvider;
  }

  @Override
  public RecoverSelfieSender get() {
    // All three providers are asked on every call, in the order context, Crashlytics tracker,
    // Amplitude tracker, and a new createSender call follows; nothing is cached here.
    return provideRecoverSelfieSender(module, contextProvider.get(), crashlyticsTrackerProvider.get(), amplitudeTrackerProvider.get());
  }

  public static RecoverSelfieSender provideRecoverSelfieSender(RecoverSelfieDataModule instance,
      Context context, RecoverSelfieCrashlyticsTracker crashlyticsTracker,
      RecoverSelfieAmplitudeTracker amplitudeTracker) {
    // A null from createSender throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.createSender(context, crashlyticsTracker, amplitudeTracker));
  }
}
