/*
 * Keeps providers for a fragment helper, an analytics sender and an identity-validation intent
 * provider, all passed to the constructor. The fragment's field is set through the static method,
 * which works on any fragment instance without an object of this class.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;
import com.zalrilio.android.security.pin.ValidateIdentityIntentProvider;

import javax.inject.Provider;

public final class CloseAccountConfirmFragment_MembersInjector {
  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<CoreAnalyticsSender> analyticsSenderProvider;

  private final Provider<ValidateIdentityIntentProvider> validateIdentityIntentProviderProvider;

  public CloseAccountConfirmFragment_MembersInjector(
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<CoreAnalyticsSender> analyticsSenderProvider,
      Provider<ValidateIdentityIntentProvider> validateIdentityIntentProviderProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.validateIdentityIntentProviderProvider = validateIdentityIntentProviderProvider;
  }

  public static void injectValidateIdentityIntentProvider(CloseAccountConfirmFragment instance,
      ValidateIdentityIntentProvider validateIdentityIntentProvider) {
    // Assigns the given provider to the fragment's field as is, replacing any prior value, so that
    // field has to be visible to this package.
    instance.validateIdentityIntentProvider = validateIdentityIntentProvider;
  }
}
