/*
 * Holds providers for an AccountHomeFragment's dependencies and offers static setters that write a
 * given bottom-sheet provider straight into the fragment's package-visible fields. The setters
 * take ready instances rather than reading the stored providers, and each call overwrites whatever
 * the field held before, so calling one twice leaves only the last value.
 */
package com.zalrilio.android.my_account.ui.activities;

import com.zalrilio.android.core.aliasandcbu.AliasBottomSheetProvider;
import com.zalrilio.android.core.support.SupportOptionsBottomSheetProvider;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;

import javax.inject.Provider;

public final class AccountHomeFragment_MembersInjector {
  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<SupportOptionsBottomSheetProvider> supportOptionsBottomSheetProvider;

  private final Provider<AliasBottomSheetProvider> aliasBottomSheetProvider;

  public AccountHomeFragment_MembersInjector(
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<SupportOptionsBottomSheetProvider> supportOptionsBottomSheetProvider,
      Provider<AliasBottomSheetProvider> aliasBottomSheetProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.supportOptionsBottomSheetProvider = supportOptionsBottomSheetProvider;
    this.aliasBottomSheetProvider = aliasBottomSheetProvider;
  }

  /**
   * Assigns the passed instance as is, so a null argument leaves the field null.
   */
  public static void injectAliasBottomSheetProvider(AccountHomeFragment instance,
       AliasBottomSheetProvider aliasBottomSheetProvider) {
    instance.aliasBottomSheetProvider = aliasBottomSheetProvider;
  }

  /**
   * Writes the fragment's supportBottomSheetProvider field, whose name differs from this method's
   * name and parameter.
   */
  public static void injectSupportOptionsBottomSheetProvider(AccountHomeFragment instance,
      SupportOptionsBottomSheetProvider supportOptionsBottomSheetProvider) {
    instance.supportBottomSheetProvider = supportOptionsBottomSheetProvider;
  }
}
