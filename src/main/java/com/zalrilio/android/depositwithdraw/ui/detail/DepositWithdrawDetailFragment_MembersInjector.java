/*
 * Holds providers for a fragment helper, support options and an extra cash options bottom sheet
 * provider. Two static methods assign injected values directly into DepositWithdrawDetailFragment
 * fields. The constructor only stores the providers; it never calls them. The static methods take
 * ready values, not providers, so the caller decides where each value comes from.
 */
package com.zalrilio.android.depositwithdraw.ui.detail;

import com.zalrilio.android.core.provider.ExtraCashOptionsBottomSheetProvider;
import com.zalrilio.android.core.support.SupportOptionsProvider;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositWithdrawDetailFragment_MembersInjector {
  // Kept as raw Provider types, hence the unchecked and rawtypes suppression; the constructor
  // parameters are typed.
  private final Provider fragmentHelperProvider;

  private final Provider supportOptionsProviderProvider;

  private final Provider extraCashOptionsBottomSheetProviderProvider;

  public DepositWithdrawDetailFragment_MembersInjector(
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<SupportOptionsProvider> supportOptionsProviderProvider,
      Provider<ExtraCashOptionsBottomSheetProvider> extraCashOptionsBottomSheetProviderProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.supportOptionsProviderProvider = supportOptionsProviderProvider;
    this.extraCashOptionsBottomSheetProviderProvider = extraCashOptionsBottomSheetProviderProvider;
  }

  // Writes straight into the fragment field, so that field has to be reachable from this package.
  // Nothing here checks for null, so a null argument is stored as given.
  public static void injectExtraCashOptionsBottomSheetProvider(
      DepositWithdrawDetailFragment instance,
      ExtraCashOptionsBottomSheetProvider extraCashOptionsBottomSheetProvider) {
    instance.extraCashOptionsBottomSheetProvider = extraCashOptionsBottomSheetProvider;
  }

  // Plain field assignment with no checks; calling it again replaces the earlier value.
  public static void injectSupportOptionsProvider(DepositWithdrawDetailFragment instance,
      SupportOptionsProvider supportOptionsProvider) {
    instance.supportOptionsProvider = supportOptionsProvider;
  }
}
