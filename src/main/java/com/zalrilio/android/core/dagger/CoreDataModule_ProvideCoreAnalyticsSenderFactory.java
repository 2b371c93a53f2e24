/*
 * Produces a CoreAnalyticsSender by passing an injected Android Context to
 * CoreDataModule.provideAnalyticsSender. get() fetches the Context from its provider at call time,
 * and the static proxy then makes the module call and null-checks the result.
 */
package com.zalrilio.android.core.dagger;

import android.content.Context;

import com.zalrilio.android.core.analytics.CoreAnalyticsSender;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreDataModule_ProvideCoreAnalyticsSenderFactory implements Provider<CoreAnalyticsSender> {
  private final CoreDataModule module;

  /**
   * Asked for a Context on every get(), so this factory keeps no Context of its own between calls.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public CoreDataModule_ProvideCoreAnalyticsSenderFactory(CoreDataModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoreAnalyticsSender get() {
    return proxyProvideCoreAnalyticsSender(module, contextProvider.get());
  }

  public static CoreAnalyticsSender proxyProvideCoreAnalyticsSender(CoreDataModule instance,
      Context context) {
    // A null sender from the module triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsSender(context));
  }
}
