/*
 * Holds providers for a fragment helper and a support options provider. Its static method writes a
 * SupportOptionsProvider directly into a CardlessTransactionsFragment field.
 */
package com.zalrilio.android.depositwithdraw.ui.cardless;

import com.zalrilio.android.core.support.SupportOptionsProvider;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardlessTransactionsFragment_MembersInjector {
  // Stored as raw Provider, which is why the class suppresses unchecked and rawtypes warnings,
  // while the constructor still takes typed providers.
  private final Provider fragmentHelperProvider;

  private final Provider supportOptionsProviderProvider;

  public CardlessTransactionsFragment_MembersInjector(Provider<FragmentHelper> fragmentHelperProvider,
      Provider<SupportOptionsProvider> supportOptionsProviderProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.supportOptionsProviderProvider = supportOptionsProviderProvider;
  }

  // Assigns the field directly, so that field must be visible from this package.
  public static void injectSupportOptionsProvider(CardlessTransactionsFragment instance,
      SupportOptionsProvider supportOptionsProvider) {
    instance.supportOptionsProvider = supportOptionsProvider;
  }
}
