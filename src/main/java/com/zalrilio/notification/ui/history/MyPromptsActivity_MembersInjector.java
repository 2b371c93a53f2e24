/*
 * Sets MyPromptsActivity's router and group-invitation sheet provider by direct field assignment,
 * so those fields must be visible from this package. The two methods are independent and may run
 * in any order; nothing is checked or returned.
 */
package com.zalrilio.notification.ui.history;

import com.zalrilio.android.brusplit.api.ui.BrusplitInvitationToGroupBottomSheetProvider;
import com.zalrilio.android.notification.api.provider.NotificationsRouter;

/**
 * Each static method sets one injected MyPromptsActivity field, storing the value without a null check.
 */
public final class MyPromptsActivity_MembersInjector {

  /**
   * A later call overwrites the router set earlier.
   */
  public static void injectNotificationsRouter(MyPromptsActivity instance, NotificationsRouter notificationsRouter) {
    instance.notificationsRouter = notificationsRouter;
  }

  public static void injectBrusplitInvitationToGroupBottomSheetProvider(MyPromptsActivity instance, BrusplitInvitationToGroupBottomSheetProvider brusplitInvitationToGroupBottomSheetProvider) {
    instance.brusplitInvitationToGroupBottomSheetProvider = brusplitInvitationToGroupBottomSheetProvider;
  }
}
