/*
 * Hands out FirebaseCrashlytics by calling CoreDataModule.provideCrashlytics, holds only the
 * module reference, and does no work until get() is called.
 */
package com.zalrilio.android.core.dagger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreDataModule_ProvideFirebaseCrashlyticsFactory implements Provider<FirebaseCrashlytics> {
  private final CoreDataModule module;

  public CoreDataModule_ProvideFirebaseCrashlyticsFactory(CoreDataModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return proxyProvideFirebaseCrashlytics(module);
  }

  public static FirebaseCrashlytics proxyProvideFirebaseCrashlytics(CoreDataModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at the point
    // of resolution.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlytics());
  }
}
