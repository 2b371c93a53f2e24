/*
 * Holds providers for a fragment helper, an analytics sender and an investments navigation action,
 * taken in the constructor and kept in final fields. The static injectNavigationAction needs no
 * instance of this class: it assigns the action it is given to the fragment, replacing any earlier
 * value. A null argument is stored as null.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

import com.zalrilio.android.closeaccount.navigation.InvestmentsNavigationAction;
import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;

import javax.inject.Provider;

public final class CloseAccountActiveTDFragment_MembersInjector {
  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<CoreAnalyticsSender> analyticsSenderProvider;

  private final Provider<InvestmentsNavigationAction> navigationActionProvider;

  public CloseAccountActiveTDFragment_MembersInjector(
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<CoreAnalyticsSender> analyticsSenderProvider,
      Provider<InvestmentsNavigationAction> navigationActionProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.navigationActionProvider = navigationActionProvider;
  }

  /**
   * Writes investmentsNavigationAction directly, so that field must stay visible to this package and cannot
   * become private.
   */
  public static void injectNavigationAction(CloseAccountActiveTDFragment instance,
      InvestmentsNavigationAction navigationAction) {
    instance.investmentsNavigationAction = navigationAction;
  }
}
