/*
 * Provides androidx WorkManager by passing an injected Context to
 * CoreDataModule.provideWorkManager. The Context is pulled from its provider each time get() runs,
 * and the static proxy then calls the module and null-checks the result.
 */
package com.zalrilio.android.core.dagger;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreDataModule_ProvideWorkManagerFactory implements Provider<WorkManager> {
  private final CoreDataModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public CoreDataModule_ProvideWorkManagerFactory(CoreDataModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return proxyProvideWorkManager(module, contextProvider.get());
  }

  public static WorkManager proxyProvideWorkManager(CoreDataModule instance, Context context) {
    // A null WorkManager from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}
