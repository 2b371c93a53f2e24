/*
 * Holds providers for a fragment helper and an intent provider, and offers a static call that
 * writes an IntentProvider into a fragment's field.
 */
package com.zalrilio.android.search.ui.detail.contact.ui;

import com.zalrilio.android.contacts.models.Contact;
import com.zalrilio.android.core.provider.IntentProvider;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;

import javax.inject.Provider;

public final class SearchContactDetailFragment_MembersInjector {
  private final Provider fragmentHelperProvider;

  private final Provider intentProviderProvider;

  public SearchContactDetailFragment_MembersInjector(
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<IntentProvider<Contact>> intentProviderProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.intentProviderProvider = intentProviderProvider;
  }

  /**
   * Assigns the field directly, so intentProvider must be visible within this package; a null
   * argument is stored as is.
   */
  public static void injectIntentProvider(SearchContactDetailFragment instance,
      IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }
}
