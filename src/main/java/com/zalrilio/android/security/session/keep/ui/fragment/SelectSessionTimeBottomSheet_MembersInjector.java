/*
 * Keeps providers for the bottom sheet's dependencies and offers a static setter that writes the
 * identity-validation intent provider straight into the sheet.
 */
package com.zalrilio.android.security.session.keep.ui.fragment;

import com.zalrilio.android.core.ui.fragments.FragmentHelper;
import com.zalrilio.android.security.pin.ValidateIdentityIntentProvider;

import javax.inject.Provider;

public final class SelectSessionTimeBottomSheet_MembersInjector {
  private final Provider fragmentHelperProvider;

  private final Provider validateIdentityIntentProviderProvider;

  public SelectSessionTimeBottomSheet_MembersInjector(Provider<FragmentHelper> fragmentHelperProvider,
      Provider<ValidateIdentityIntentProvider> validateIdentityIntentProviderProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.validateIdentityIntentProviderProvider = validateIdentityIntentProviderProvider;
  }

  /**
   * Assigns the field directly with no null check, so the sheet's field must stay visible within
   * this package.
   */
  public static void injectValidateIdentityIntentProvider(
      SelectSessionTimeBottomSheet instance,
      ValidateIdentityIntentProvider validateIdentityIntentProvider) {
    instance.validateIdentityIntentProvider = validateIdentityIntentProvider;
  }
}
