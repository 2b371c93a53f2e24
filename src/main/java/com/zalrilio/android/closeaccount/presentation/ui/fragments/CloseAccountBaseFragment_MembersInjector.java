/*
 * Stores providers for a fragment helper and an analytics sender, given to its constructor. The
 * static injectAnalyticsSender does not use those fields: it assigns the passed sender to the
 * fragment, overwriting any earlier one, with no null check.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;

import javax.inject.Provider;

public final class CloseAccountBaseFragment_MembersInjector {
  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<CoreAnalyticsSender> analyticsSenderProvider;

  public CloseAccountBaseFragment_MembersInjector(
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<CoreAnalyticsSender> analyticsSenderProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  /**
   * Assigns coreAnalyticsSender directly, so the field must not be private in
   * CloseAccountBaseFragment.
   */
  public static void injectAnalyticsSender(CloseAccountBaseFragment instance,
      CoreAnalyticsSender analyticsSender) {
    instance.coreAnalyticsSender = analyticsSender;
  }
}
