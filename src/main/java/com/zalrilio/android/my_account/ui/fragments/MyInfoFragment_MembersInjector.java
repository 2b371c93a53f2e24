/*
 * Holds providers for a MyInfoFragment's dependencies and offers a static setter that writes a
 * given summary intent provider straight into the fragment's package-visible field.
 */
package com.zalrilio.android.my_account.ui.fragments;

import com.zalrilio.android.core.sumary.SummaryActivityIntentProvider;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;

import javax.inject.Provider;

public final class MyInfoFragment_MembersInjector {
  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<SummaryActivityIntentProvider> summaryActivityIntentProvider;

  public MyInfoFragment_MembersInjector(Provider<FragmentHelper> fragmentHelperProvider,
      Provider<SummaryActivityIntentProvider> summaryActivityIntentProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.summaryActivityIntentProvider = summaryActivityIntentProvider;
  }

  /**
   * Takes a ready instance rather than reading the stored provider; each call overwrites the
   * field, and null is assigned as is.
   */
  public static void injectSummaryActivityIntentProvider(MyInfoFragment instance,
       SummaryActivityIntentProvider summaryActivityIntentProvider) {
    instance.summaryActivityIntentProvider = summaryActivityIntentProvider;
  }
}
