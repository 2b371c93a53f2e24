/*
 * Keeps providers for a fragment helper, an analytics sender and an investments navigation action,
 * taken from its constructor. Its static injectNavigationAction assigns a given action to the
 * fragment's investmentsNavigationAction in the same way
 * CloseAccountActiveTDFragment_MembersInjector does for its fragment. It replaces any earlier
 * value and stores null without complaint.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

import com.zalrilio.android.closeaccount.navigation.InvestmentsNavigationAction;
import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;

import javax.inject.Provider;

public final class CloseAccountUSDLeftFragment_MembersInjector {
  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<CoreAnalyticsSender> analyticsSenderProvider;

  private final Provider<InvestmentsNavigationAction> navigationActionProvider;

  public CloseAccountUSDLeftFragment_MembersInjector(
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<CoreAnalyticsSender> analyticsSenderProvider,
      Provider<InvestmentsNavigationAction> navigationActionProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.navigationActionProvider = navigationActionProvider;
  }

  /**
   * Writes investmentsNavigationAction directly, so that field must stay visible to this package.
   */
  public static void injectNavigationAction(CloseAccountUSDLeftFragment instance,
      InvestmentsNavigationAction navigationAction) {
    instance.investmentsNavigationAction = navigationAction;
  }
}
