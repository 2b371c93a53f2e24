/*
 * Supplies FirebaseAnalytics from CoreDataModule.provideFirebaseAnalytics and needs no input
 * beyond the module held since construction.
 */
package com.zalrilio.android.core.dagger;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreDataModule_ProvideFirebaseAnalyticsFactory implements Provider<FirebaseAnalytics> {
  private final CoreDataModule module;

  public CoreDataModule_ProvideFirebaseAnalyticsFactory(CoreDataModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return proxyProvideFirebaseAnalytics(module);
  }

  /**
   * Being static, it applies the same module call and null check without needing a factory
   * instance, and a null return throws NullPointerException.
   */
  public static FirebaseAnalytics proxyProvideFirebaseAnalytics(CoreDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics());
  }
}
