/*
 * Supplies SessionManager from CoreDataModule.provideSessionManager, with the static proxy
 * performing the module call and the null check that get() relies on.
 */
package com.zalrilio.android.core.dagger;

import com.zalrilio.android.core.session.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreDataModule_ProvideSessionManagerFactory implements Provider<SessionManager> {
  private final CoreDataModule module;

  public CoreDataModule_ProvideSessionManagerFactory(CoreDataModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    return proxyProvideSessionManager(module);
  }

  public static SessionManager proxyProvideSessionManager(CoreDataModule instance) {
    // No instance is cached here, so repeated get() calls each invoke provideSessionManager, and a
    // null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager());
  }
}
