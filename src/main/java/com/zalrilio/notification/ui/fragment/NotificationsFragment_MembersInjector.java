/*
 * Keeps providers for a NotificationsFragment's dependencies and offers static setters that write
 * one given value into the fragment. Each setter only assigns its argument to a field, so it works
 * without an instance of this class and the providers stay unread here.
 */
package com.zalrilio.notification.ui.fragment;

import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;
import com.zalrilio.android.notification.api.provider.NotificationsRouter;

public final class NotificationsFragment_MembersInjector {
  private final javax.inject.Provider<FragmentHelper> fragmentHelperProvider;

  private final javax.inject.Provider<CoreAnalyticsSender> analyticsSenderProvider;

  private final javax.inject.Provider<NotificationsRouter> notificationsRouterProvider;

  public NotificationsFragment_MembersInjector(
      javax.inject.Provider<FragmentHelper> fragmentHelperProvider,
      javax.inject.Provider<CoreAnalyticsSender> analyticsSenderProvider,
      javax.inject.Provider<NotificationsRouter> notificationsRouterProvider) {
    // Providers are stored in constructor order and not called here.
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.notificationsRouterProvider = notificationsRouterProvider;
  }

  /**
   * Assigns the analytics sender field directly; that field must be reachable from this package,
   * and null is stored unchanged.
   */
  public static void injectAnalyticsSender(NotificationsFragment instance,
      CoreAnalyticsSender coreAnalyticsSender) {
    instance.coreAnalyticsSender = coreAnalyticsSender;
  }

  /**
   * Direct write of the router field, with the same rules as the setter above.
   */
  public static void injectNotificationsRouter(NotificationsFragment instance,
      NotificationsRouter notificationsRouter) {
    instance.notificationsRouter = notificationsRouter;
  }
}
