/*
 * Keeps providers for the push service's two dependencies and offers static setters that assign a
 * given value straight onto a service instance. Each setter writes one field and returns, so it
 * needs no instance of this class and never reads the providers.
 */
package com.zalrilio.notification.service;

import com.zalrilio.android.landing.api.provider.SplashIntentProvider;
import com.zalrilio.notification.data.NotificationsStreamLocalSource;

public final class FirebasePushNotificationsService_MembersInjector {
  private final javax.inject.Provider<NotificationsStreamLocalSource> notificationsStreamSourceProvider;

  private final javax.inject.Provider<SplashIntentProvider> splashIntentProvider;

  public FirebasePushNotificationsService_MembersInjector(
      javax.inject.Provider<NotificationsStreamLocalSource> notificationsStreamSourceProvider,
      javax.inject.Provider<SplashIntentProvider> splashIntentProvider) {
    // The providers are only stored; nothing here calls them.
    this.notificationsStreamSourceProvider = notificationsStreamSourceProvider;
    this.splashIntentProvider = splashIntentProvider;
  }

  /**
   * Writes the field directly, so it must be visible from this package; whatever object is passed,
   * null included, is stored.
   */
  public static void injectNotificationsStreamLocalSource(
      FirebasePushNotificationsService instance,
      NotificationsStreamLocalSource notificationsStreamLocalSource) {
    instance.notificationsStreamLocalSource = notificationsStreamLocalSource;
  }

  /**
   * Same direct assignment as above, for the splash intent provider.
   */
  public static void injectSplashIntentProvider(FirebasePushNotificationsService instance,
      SplashIntentProvider splashIntentProvider) {
    instance.splashIntentProvider = splashIntentProvider;
  }
}
