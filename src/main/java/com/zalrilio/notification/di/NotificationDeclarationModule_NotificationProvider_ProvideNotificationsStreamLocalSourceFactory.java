/*
 * Supplies a NotificationsStreamLocalSource by calling the module object's no-argument
 * provideNotificationsStreamLocalSource and rejecting a null result.
 */
package com.zalrilio.notification.di;

import com.zalrilio.notification.data.NotificationsStreamLocalSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotificationDeclarationModule_NotificationProvider_ProvideNotificationsStreamLocalSourceFactory implements Provider {
  private final NotificationDeclarationModule.NotificationProvider provider;

  public NotificationDeclarationModule_NotificationProvider_ProvideNotificationsStreamLocalSourceFactory(
      NotificationDeclarationModule.NotificationProvider provider) {
    this.provider = provider;
  }

  @Override
  public NotificationsStreamLocalSource get() {
    // The module is called on every get(), so any reuse of one instance depends on how this
    // provider is wrapped or scoped.
    return provideNotificationsStreamLocalSource(provider);
  }

  public static NotificationsStreamLocalSource provideNotificationsStreamLocalSource(
      NotificationDeclarationModule.NotificationProvider instance) {
    // A null from the module becomes a NullPointerException here.
    return (NotificationsStreamLocalSource) Preconditions.checkNotNullFromProvides(instance.provideNotificationsStreamLocalSource());
  }
}
