/*
 * Supplies UriHelperProvider from CoreDataModule.provideUriHelperProvider. Each of the three GQL
 * service factories in this package takes a provider of this type as one of its inputs.
 */
package com.zalrilio.android.core.dagger;

import com.zalrilio.android.core.util.UriHelperProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreDataModule_ProvidesSubGraphUriHelperFactory implements Provider<UriHelperProvider> {
  private final CoreDataModule module;

  public CoreDataModule_ProvidesSubGraphUriHelperFactory(CoreDataModule module) {
    this.module = module;
  }

  @Override
  public UriHelperProvider get() {
    return proxyProvidesSubGraphUriHelper(module);
  }

  public static UriHelperProvider proxyProvidesSubGraphUriHelper(CoreDataModule instance) {
    // A null helper from the module throws NullPointerException instead of reaching those service
    // factories.
    return Preconditions.checkNotNullFromProvides(instance.provideUriHelperProvider());
  }
}
