/*
 * Exposes CoreDataModule.provideTracker as the CoreTracker source, and get() delegates to the
 * static proxy, which calls the module and requires a non-null result.
 */
package com.zalrilio.android.core.dagger;

import com.zalrilio.android.core.analytics.CoreTracker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreDataModule_ProvideCoreTrackerTrackerFactory implements Provider<CoreTracker> {
  private final CoreDataModule module;

  public CoreDataModule_ProvideCoreTrackerTrackerFactory(CoreDataModule module) {
    this.module = module;
  }

  @Override
  public CoreTracker get() {
    return proxyProvideCoreTracker(module);
  }

  public static CoreTracker proxyProvideCoreTracker(CoreDataModule instance) {
    // Nothing is stored here, so each get() calls provideTracker again.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker());
  }
}
