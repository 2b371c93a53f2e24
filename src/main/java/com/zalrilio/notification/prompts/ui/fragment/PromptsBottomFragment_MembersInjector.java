/*
 * Keeps providers for a PromptsBottomFragment's dependencies and offers static setters that write
 * a given value straight into the fragment's fields. The setters need no instance of this class
 * and only assign the object passed in, so the caller chooses where each value comes from.
 */
package com.zalrilio.notification.prompts.ui.fragment;

import com.zalrilio.android.brusplit.api.ui.BrusplitInvitationToGroupBottomSheetProvider;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;
import com.zalrilio.android.notification.api.provider.NotificationsRouter;

public final class PromptsBottomFragment_MembersInjector {
  private final javax.inject.Provider<FragmentHelper> fragmentHelperProvider;

  private final javax.inject.Provider<NotificationsRouter> notificationsRouterProvider;

  private final javax.inject.Provider<BrusplitInvitationToGroupBottomSheetProvider> brusplitInvitationProvider;

  /**
   * Stores the three providers in the order given; they are not resolved here.
   */
  public PromptsBottomFragment_MembersInjector(
      javax.inject.Provider<FragmentHelper> fragmentHelperProvider,
      javax.inject.Provider<NotificationsRouter> notificationsRouterProvider,
      javax.inject.Provider<BrusplitInvitationToGroupBottomSheetProvider> brusplitInvitationProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.notificationsRouterProvider = notificationsRouterProvider;
    this.brusplitInvitationProvider = brusplitInvitationProvider;
  }

  /**
   * Writes the field directly, so the field must be reachable from this package; a null argument
   * is stored as is.
   */
  public static void injectBrusplitInvitationProvider(PromptsBottomFragment instance,
      BrusplitInvitationToGroupBottomSheetProvider brusplitInvitationToGroupBottomSheetProvider) {
    instance.brusplitInvitationToGroupBottomSheetProvider = brusplitInvitationToGroupBottomSheetProvider;
  }

  /**
   * Same direct field write as above, for the router; no check is made on the value.
   */
  public static void injectNotificationsRouter(PromptsBottomFragment instance,
      NotificationsRouter notificationsRouter) {
    instance.notificationsRouter = notificationsRouter;
  }
}
