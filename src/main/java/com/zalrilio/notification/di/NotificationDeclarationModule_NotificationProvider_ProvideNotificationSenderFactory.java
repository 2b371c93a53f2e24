/*
 * Builds a NotificationSender by passing a Context and an AmplitudeNotificationTracker to the
 * module object's provideNotificationSender. get() takes a value from each injected provider on
 * every call. The static method then applies Dagger's non-null check to whatever the module
 * returns.
 */
package com.zalrilio.notification.di;

import android.content.Context;

import com.zalrilio.notification.tracking.NotificationSender;
import com.zalrilio.notification.tracking.trackers.AmplitudeNotificationTracker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotificationDeclarationModule_NotificationProvider_ProvideNotificationSenderFactory implements Provider {
  private final NotificationDeclarationModule.NotificationProvider provider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<AmplitudeNotificationTracker> trackerProvider;

  public NotificationDeclarationModule_NotificationProvider_ProvideNotificationSenderFactory(
      NotificationDeclarationModule.NotificationProvider provider, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AmplitudeNotificationTracker> trackerProvider) {
    this.provider = provider;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public NotificationSender get() {
    // Both providers are asked again on each get(), so whether the Context and tracker are shared
    // between senders depends on how those bindings are scoped.
    return provideNotificationSender(provider, contextProvider.get(), trackerProvider.get());
  }

  public static NotificationSender provideNotificationSender(
      NotificationDeclarationModule.NotificationProvider instance, Context context,
      AmplitudeNotificationTracker tracker) {
    // If the module returns null, this throws NullPointerException instead of passing null on to
    // callers.
    return (NotificationSender) Preconditions.checkNotNullFromProvides(instance.provideNotificationSender(context, tracker));
  }
}
