/*
 * Supplies a PymesQrSender from the module. Each get call pulls a Context and a
 * PymesQrAmplitudeTracker from their providers and hands them to provideSender. provideSender
 * delegates to createPymesQrSender and rejects a null result.
 */
package com.zalrilio.android.pymes_qr.di;

import android.content.Context;

import com.zalrilio.android.pymes_qr.tracking.PymesQrSender;
import com.zalrilio.android.pymes_qr.tracking.amplitude.PymesQrAmplitudeTracker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PymesQrDataModule_ProvidePymesQrSenderFactory implements Provider<PymesQrSender> {
  private final PymesQrDataModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<PymesQrAmplitudeTracker> trackerProvider;

  public PymesQrDataModule_ProvidePymesQrSenderFactory(PymesQrDataModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PymesQrAmplitudeTracker> trackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PymesQrSender get() {
    return provideSender(module, contextProvider.get(), trackerProvider.get());
  }

  public static PymesQrSender provideSender(PymesQrDataModule instance, Context context,
      PymesQrAmplitudeTracker tracker) {
    // If createPymesQrSender returns null, this throws an exception instead of passing null on to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.createPymesQrSender(context, tracker));
  }
}
