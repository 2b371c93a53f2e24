/*
 * Static setters that each write one dependency into a field of a CedearsDetailActivity; the
 * private constructor keeps the class static-only. Each setter only assigns, with no null check,
 * so the field gets whatever is passed and a later call overwrites an earlier one. The fields must
 * be reachable from this package for the assignments to compile.
 */
package com.zalrilio.android.cedears.detail.ui.activity;

import com.zalrilio.android.core.models.NullModel;
import com.zalrilio.android.core.provider.IntentProvider;
import com.zalrilio.android.core.provider.mep.InvestmentAccountStatusProvider;
import com.zalrilio.android.core.provider.mep.InvestmentSignupIntentProvider;

public final class CedearsDetailActivity_MembersInjector {
  private CedearsDetailActivity_MembersInjector() {}

  /**
   * The provider is typed on NullModel, so the intent it builds takes no real model.
   */
  public static void injectInvestorTestActivityProvider(CedearsDetailActivity instance,
      IntentProvider<NullModel> investorTestActivityProvider) {
    instance.investorTestActivityProvider = investorTestActivityProvider;
  }

  public static void injectInvestmentSignupIntentProvider(CedearsDetailActivity instance,
      InvestmentSignupIntentProvider investmentSignupIntentProvider) {
    instance.investmentSignupIntentProvider = investmentSignupIntentProvider;
  }

  public static void injectInvestmentAccountStatusProvider(CedearsDetailActivity instance,
      InvestmentAccountStatusProvider investmentAccountStatusProvider) {
    instance.investmentAccountStatusProvider = investmentAccountStatusProvider;
  }
}
