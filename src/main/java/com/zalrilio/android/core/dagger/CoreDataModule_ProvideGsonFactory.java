/*
 * Provides a Gson from CoreDataModule.provideGson, and get() defers to the static proxy, which
 * fails with NullPointerException on a null result.
 */
package com.zalrilio.android.core.dagger;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreDataModule_ProvideGsonFactory implements Provider<Gson> {
  private final CoreDataModule module;

  public CoreDataModule_ProvideGsonFactory(CoreDataModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(module);
  }

  public static Gson proxyProvideGson(CoreDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
