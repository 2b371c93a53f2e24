/*
 * Builds a CrossSellingSender from an Android Context and a CrossSellingAmplitudeTracker by
 * delegating to the module's provideCrossSellingSender. Both dependencies are held as providers
 * and resolved only when get runs, so construction of the factory itself triggers no lookups.
 */
package com.zalrilio.android.transactions.di;

import android.content.Context;

import com.zalrilio.android.transactions.tracking.CrossSellingAmplitudeTracker;
import com.zalrilio.android.transactions.tracking.CrossSellingSender;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TransactionModule_ProvideSenderFactory implements Provider {
  private final TransactionModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<CrossSellingAmplitudeTracker> trackerProvider;

  public TransactionModule_ProvideSenderFactory(TransactionModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CrossSellingAmplitudeTracker> trackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CrossSellingSender get() {
    // The context is resolved before the tracker, and both are fetched again on each call rather
    // than cached in this factory.
    return provideSender(module, contextProvider.get(), trackerProvider.get());
  }

  public static CrossSellingSender provideSender(TransactionModule instance, Context context,
      CrossSellingAmplitudeTracker tracker) {
    // A null sender from the module is turned into an exception here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCrossSellingSender(context, tracker));
  }
}
