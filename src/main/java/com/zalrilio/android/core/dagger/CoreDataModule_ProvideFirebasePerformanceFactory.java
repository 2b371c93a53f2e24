/*
 * Yields FirebasePerformance through CoreDataModule.providePerformance, with get() routed through
 * the static proxy so both entry points share one null check.
 */
package com.zalrilio.android.core.dagger;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreDataModule_ProvideFirebasePerformanceFactory implements Provider<FirebasePerformance> {
  private final CoreDataModule module;

  public CoreDataModule_ProvideFirebasePerformanceFactory(CoreDataModule module) {
    this.module = module;
  }

  @Override
  public FirebasePerformance get() {
    return proxyProvideFirebasePerformance(module);
  }

  public static FirebasePerformance proxyProvideFirebasePerformance(CoreDataModule instance) {
    // No instance is kept here, so each call reaches providePerformance again, and a null return
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePerformance());
  }
}
