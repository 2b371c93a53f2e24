/*
 * Holds four providers, for a fragment helper, an analytics sender, a look-up activity provider
 * and an enter-amount intent provider, all taken in the constructor. Two static methods write
 * directly into the fragment: injectIntentProvider sets its enterAmountIntentProvider field, and
 * injectLookUpActivityProvider sets its lookUpActivityProvider field. Each overwrites the prior
 * value and stores null as is.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

import com.zalrilio.android.contacts.models.EnterAmountParams;
import com.zalrilio.android.contacts.provider.LookUpActivityProvider;
import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.provider.IntentProvider;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;

import javax.inject.Provider;

public final class CloseAccountMoneyLeftFragment_MembersInjector {
  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<CoreAnalyticsSender> analyticsSenderProvider;

  private final Provider<LookUpActivityProvider> lookUpActivityProvider;

  private final Provider<IntentProvider<EnterAmountParams>> intentProvider;

  public CloseAccountMoneyLeftFragment_MembersInjector(
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<CoreAnalyticsSender> analyticsSenderProvider,
      Provider<LookUpActivityProvider> lookUpActivityProvider,
      Provider<IntentProvider<EnterAmountParams>> intentProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.lookUpActivityProvider = lookUpActivityProvider;
    this.intentProvider = intentProvider;
  }

  /**
   * Assigns enterAmountIntentProvider directly, so that field must stay visible to this package.
   */
  public static void injectIntentProvider(CloseAccountMoneyLeftFragment instance,
      IntentProvider intentProvider) {
    instance.enterAmountIntentProvider = intentProvider;
  }

  public static void injectLookUpActivityProvider(CloseAccountMoneyLeftFragment instance,
      LookUpActivityProvider lookUpActivityProvider) {
    // Like the method above, this needs the target field to be visible to this package rather than
    // private.
    instance.lookUpActivityProvider = lookUpActivityProvider;
  }
}
