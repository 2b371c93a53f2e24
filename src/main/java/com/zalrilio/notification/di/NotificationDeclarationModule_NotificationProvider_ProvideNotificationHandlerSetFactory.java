/*
 * Supplies a raw Set by calling the module object's provideNotificationSet. Dagger's non-null
 * check runs on the result before it is returned.
 */
package com.zalrilio.notification.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class NotificationDeclarationModule_NotificationProvider_ProvideNotificationHandlerSetFactory implements Provider {
  private final NotificationDeclarationModule.NotificationProvider provider;

  public NotificationDeclarationModule_NotificationProvider_ProvideNotificationHandlerSetFactory(
      NotificationDeclarationModule.NotificationProvider provider) {
    this.provider = provider;
  }

  @Override
  public Set get() {
    return provideNotificationHandlerSet(provider);
  }

  public static Set provideNotificationHandlerSet(
      NotificationDeclarationModule.NotificationProvider instance) {
    // A null from provideNotificationSet becomes a NullPointerException here, so callers never
    // receive a null set.
    return (Set) Preconditions.checkNotNullFromProvides(instance.provideNotificationSet());
  }
}
