/*
 * Assembles the ErrorHandlerProvider from five handlers: scheduled maintenance, server down, under
 * age, the core provider and empty list. get resolves each from its provider, casts it back to its
 * declared type and delegates to the static proxy, which rejects a null result. How the handlers
 * are combined is decided inside SecurityDataModule.provideErrorHandler.
 */
package com.zalrilio.android.security.di;

import com.zalrilio.android.core.errors.CoreErrorHandlerProvider;
import com.zalrilio.android.core.errors.ErrorHandlerProvider;
import com.zalrilio.android.security.errors.EmptyListErrorHandler;
import com.zalrilio.android.security.errors.ScheduledMaintenanceErrorHandler;
import com.zalrilio.android.security.errors.ServerDownErrorHandler;
import com.zalrilio.android.security.errors.UnderAgeErrorHandler;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SecurityDataModule_ProvideErrorHandlerFactory implements Provider {
  private final SecurityDataModule module;

  /**
   * Like the other provider fields, this has no type argument; the constructor parameters record
   * what each one yields, and the casts in get depend on them matching.
   */
  private final javax.inject.Provider scheduledMaintenanceErrorHandler;

  private final javax.inject.Provider serverDownErrorHandler;

  private final javax.inject.Provider underAgeErrorHandler;

  private final javax.inject.Provider coreErrorHandlerProvider;

  private final javax.inject.Provider emptyListErrorHandler;

  public SecurityDataModule_ProvideErrorHandlerFactory(SecurityDataModule module,
      javax.inject.Provider<ScheduledMaintenanceErrorHandler> scheduledMaintenanceErrorHandler,
      javax.inject.Provider<ServerDownErrorHandler> serverDownErrorHandler,
      javax.inject.Provider<UnderAgeErrorHandler> underAgeErrorHandler,
      javax.inject.Provider<CoreErrorHandlerProvider> coreErrorHandlerProvider,
      javax.inject.Provider<EmptyListErrorHandler> emptyListErrorHandler) {
    this.module = module;
    this.scheduledMaintenanceErrorHandler = scheduledMaintenanceErrorHandler;
    this.serverDownErrorHandler = serverDownErrorHandler;
    this.underAgeErrorHandler = underAgeErrorHandler;
    this.coreErrorHandlerProvider = coreErrorHandlerProvider;
    this.emptyListErrorHandler = emptyListErrorHandler;
  }

  /**
   * Lets a caller that already holds all five handlers build the provider without the injected
   * providers.
   */
  public static ErrorHandlerProvider proxyProvideErrorHandler(SecurityDataModule instance,
      ScheduledMaintenanceErrorHandler scheduledMaintenanceErrorHandler,
      ServerDownErrorHandler serverDownErrorHandler, UnderAgeErrorHandler underAgeErrorHandler,
      CoreErrorHandlerProvider coreErrorHandlerProvider,
      EmptyListErrorHandler emptyListErrorHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(scheduledMaintenanceErrorHandler, serverDownErrorHandler, underAgeErrorHandler, coreErrorHandlerProvider, emptyListErrorHandler));
  }

  @Override
  public ErrorHandlerProvider get() {
    // Arguments are evaluated left to right, so the scheduled maintenance handler is resolved
    // first; if any provider throws, the later ones are never resolved and the module is not
    // called.
    return proxyProvideErrorHandler(module, (ScheduledMaintenanceErrorHandler) scheduledMaintenanceErrorHandler.get(), (ServerDownErrorHandler) serverDownErrorHandler.get(), (UnderAgeErrorHandler) underAgeErrorHandler.get(), (CoreErrorHandlerProvider) coreErrorHandlerProvider.get(), (EmptyListErrorHandler) emptyListErrorHandler.get());
  }
}
