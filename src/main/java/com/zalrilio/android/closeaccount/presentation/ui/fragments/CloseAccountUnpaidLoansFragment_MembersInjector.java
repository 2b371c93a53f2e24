/*
 * Stores providers for a fragment helper, an analytics sender and a loan-list intent provider, all
 * passed to the constructor.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;
import com.zalrilio.android.loan.api.provider.LoanListIntentProvider;

import javax.inject.Provider;

public final class CloseAccountUnpaidLoansFragment_MembersInjector {
  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<CoreAnalyticsSender> analyticsSenderProvider;

  private final Provider<LoanListIntentProvider> loanListIntentProvider;

  public CloseAccountUnpaidLoansFragment_MembersInjector(
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<CoreAnalyticsSender> analyticsSenderProvider,
      Provider<LoanListIntentProvider> loanListIntentProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.loanListIntentProvider = loanListIntentProvider;
  }

  public static void injectLoanListIntentProvider(CloseAccountUnpaidLoansFragment instance,
      LoanListIntentProvider loanListProvider) {
    // Writes the given loan-list provider straight into the fragment's field, replacing any
    // earlier value with no null check, so that field must be reachable from this package.
    instance.loanListIntentProvider = loanListProvider;
  }
}
