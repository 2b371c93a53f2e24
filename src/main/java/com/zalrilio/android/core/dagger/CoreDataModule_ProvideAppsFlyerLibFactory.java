/*
 * Supplies AppsFlyerLib from CoreDataModule.provideAppsFlyerLib with no other inputs, and get()
 * simply forwards to the static proxy.
 */
package com.zalrilio.android.core.dagger;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreDataModule_ProvideAppsFlyerLibFactory implements Provider<AppsFlyerLib> {
  private final CoreDataModule module;

  public CoreDataModule_ProvideAppsFlyerLibFactory(CoreDataModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerLib get() {
    return proxyProvideAppsFlyerLib(module);
  }

  public static AppsFlyerLib proxyProvideAppsFlyerLib(CoreDataModule instance) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerLib());
  }
}
