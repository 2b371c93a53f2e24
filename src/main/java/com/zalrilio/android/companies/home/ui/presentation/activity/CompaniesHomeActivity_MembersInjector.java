/*
 * Static setters that each assign one dependency to a field of a CompaniesHomeActivity: a
 * notifications router and providers for transfer intents, the bill-payment home intent and the
 * shortcuts fragment. Each setter only assigns, without null checks, so calling one again replaces
 * the earlier value. The four setters are independent and can run in any order.
 */
package com.zalrilio.android.companies.home.ui.presentation.activity;

import com.zalrilio.android.core.provider.PagoMisCuentasHomeIntentProvider;
import com.zalrilio.android.core.provider.ShortcutsFragmentProvider;
import com.zalrilio.android.core.provider.TransferActivityIntentProvider;
import com.zalrilio.android.notification.api.provider.NotificationsRouter;

public final class CompaniesHomeActivity_MembersInjector {

  /**
   * Stores the router in the activity's router field.
   */
  public static void injectRouter(CompaniesHomeActivity instance, NotificationsRouter router) {
    instance.router = router;
  }

  public static void injectTransferActivityIntentProvider(CompaniesHomeActivity instance, TransferActivityIntentProvider transferActivityIntentProvider) {
    instance.transferActivityIntentProvider = transferActivityIntentProvider;
  }

  public static void injectPagoMisCuentasHomeIntentProvider(CompaniesHomeActivity instance, PagoMisCuentasHomeIntentProvider pagoMisCuentasHomeIntentProvider) {
    instance.pagoMisCuentasHomeIntentProvider = pagoMisCuentasHomeIntentProvider;
  }

  /**
   * The activity keeps a fragment provider rather than a fragment, so it asks for the fragment
   * itself.
   */
  public static void injectShortcutsFragmentProvider(CompaniesHomeActivity instance, ShortcutsFragmentProvider shortcutsFragmentProvider) {
    instance.shortcutsFragmentProvider = shortcutsFragmentProvider;
  }
}
