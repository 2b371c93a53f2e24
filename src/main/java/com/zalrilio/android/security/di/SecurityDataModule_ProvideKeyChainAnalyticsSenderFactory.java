/*
 * Yields a KeyChainSender by fetching a Context and a KeyChainCrashlyticsTracker and giving both
 * to SecurityDataModule.provideKeyChainAnalyticsSender. Unlike the security analytics sender
 * factory, it takes no amplitude tracker.
 */
package com.zalrilio.android.security.di;

import android.content.Context;

import com.zalrilio.android.security.keychain.tracking.KeyChainSender;
import com.zalrilio.android.security.keychain.tracking.crashlytics.KeyChainCrashlyticsTracker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SecurityDataModule_ProvideKeyChainAnalyticsSenderFactory implements Provider {
  private final SecurityDataModule module;

  private final javax.inject.Provider context;

  private final javax.inject.Provider crashlyticsTracker;

  public SecurityDataModule_ProvideKeyChainAnalyticsSenderFactory(SecurityDataModule module,
      javax.inject.Provider<Context> context,
      javax.inject.Provider<KeyChainCrashlyticsTracker> crashlyticsTracker) {
    this.module = module;
    this.context = context;
    this.crashlyticsTracker = crashlyticsTracker;
  }

  public static KeyChainSender proxyProvideKeyChainAnalyticsSender(SecurityDataModule instance,
      Context context, KeyChainCrashlyticsTracker crashlyticsTracker) {
    // A null return from the module method makes checkNotNullFromProvides throw, so a returned
    // KeyChainSender is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyChainAnalyticsSender(context, crashlyticsTracker));
  }

  @Override
  public KeyChainSender get() {
    return proxyProvideKeyChainAnalyticsSender(module, (Context) context.get(), (KeyChainCrashlyticsTracker) crashlyticsTracker.get());
  }
}
