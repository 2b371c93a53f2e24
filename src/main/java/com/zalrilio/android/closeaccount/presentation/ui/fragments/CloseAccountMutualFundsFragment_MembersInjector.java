/*
 * Holds providers for a fragment helper, an analytics sender and an investment intent provider,
 * given to its constructor. The static injectFciHomeActivityIntentProvider takes an investment
 * intent provider and stores it in the fragment's fciHomeIntentProvider field, so the method and
 * field names differ. It overwrites any earlier value and does not check for null.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.provider.InvestmentIntentProvider;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;

import javax.inject.Provider;

public final class CloseAccountMutualFundsFragment_MembersInjector {
  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<CoreAnalyticsSender> analyticsSenderProvider;

  private final Provider<InvestmentIntentProvider> investmentIntentProvider;

  public CloseAccountMutualFundsFragment_MembersInjector(
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<CoreAnalyticsSender> analyticsSenderProvider,
      Provider<InvestmentIntentProvider> investmentIntentProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.investmentIntentProvider = investmentIntentProvider;
  }

  /**
   * Writes fciHomeIntentProvider directly, so that field must not become private.
   */
  public static void injectFciHomeActivityIntentProvider(CloseAccountMutualFundsFragment instance,
      InvestmentIntentProvider investmentIntentProvider) {
    instance.fciHomeIntentProvider = investmentIntentProvider;
  }
}
