/*
 * Resolves ImageLocalSourceProvider by calling CoreDataModule.provideImageLocalSourceProvider, and
 * since there are no dependencies to fetch, get() passes only the stored module.
 */
package com.zalrilio.android.core.dagger;

import com.zalrilio.android.core.data.local.ImageLocalSourceProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreDataModule_ProvideImageLocalSourceProviderFactory implements Provider<ImageLocalSourceProvider> {
  private final CoreDataModule module;

  public CoreDataModule_ProvideImageLocalSourceProviderFactory(CoreDataModule module) {
    this.module = module;
  }

  @Override
  public ImageLocalSourceProvider get() {
    return proxyProvideImageLocalSourceProvider(module);
  }

  public static ImageLocalSourceProvider proxyProvideImageLocalSourceProvider(CoreDataModule instance) {
    // Each call reaches the module again because nothing is stored here, and a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideImageLocalSourceProvider());
  }
}
