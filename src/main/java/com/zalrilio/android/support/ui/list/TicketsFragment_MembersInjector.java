/*
 * Stores providers for a FragmentHelper and a CoreAnalyticsSender, and offers a static setter that
 * writes an analytics sender straight into a TicketsFragment.
 */
package com.zalrilio.android.support.ui.list;

import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;

import javax.inject.Provider;

public final class TicketsFragment_MembersInjector {
  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<CoreAnalyticsSender> analyticsSenderProvider;

  public TicketsFragment_MembersInjector(Provider<FragmentHelper> fragmentHelperProvider,
      Provider<CoreAnalyticsSender> analyticsSenderProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  /**
   * Static, so no injector instance is needed; it assigns the field directly, so
   * coreAnalyticsSender must stay visible to this package.
   */
  public static void injectAnalyticsSender(TicketsFragment instance,
      CoreAnalyticsSender analyticsSender) {
    instance.coreAnalyticsSender = analyticsSender;
  }
}
