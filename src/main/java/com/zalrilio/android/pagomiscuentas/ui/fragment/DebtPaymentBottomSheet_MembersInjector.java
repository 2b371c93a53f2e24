/*
 * Keeps providers for a FragmentHelper and a PMCAnalyticsSender, taken in the constructor. It also
 * offers a static setter that writes an analytics sender into a DebtPaymentBottomSheet.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment;

import com.zalrilio.android.core.ui.fragments.FragmentHelper;
import com.zalrilio.android.pagomiscuentas.analytics.PMCAnalyticsSender;

import javax.inject.Provider;

public final class DebtPaymentBottomSheet_MembersInjector {
  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<PMCAnalyticsSender> analyticsSenderProvider;

  public DebtPaymentBottomSheet_MembersInjector(
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<PMCAnalyticsSender> analyticsSenderProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  /**
   * Assigns the sheet's analyticsSender field directly, so a later call replaces whatever sender
   * an earlier call set.
   */
  public static void injectAnalyticsSender(DebtPaymentBottomSheet instance,
      PMCAnalyticsSender analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }
}
