/*
 * Holds providers for a MyAccountFragment's dependencies and offers a static setter that writes a
 * given close-account intent provider straight into the fragment's package-visible field.
 */
package com.zalrilio.android.my_account.ui.fragments;

import com.zalrilio.android.closeaccount.api.provider.CloseAccountIntentProvider;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;

import javax.inject.Provider;

public final class MyAccountFragment_MembersInjector {
  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<CloseAccountIntentProvider> closeAccountIntentProvider;

  public MyAccountFragment_MembersInjector(Provider<FragmentHelper> fragmentHelperProvider,
      Provider<CloseAccountIntentProvider> closeAccountIntentProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.closeAccountIntentProvider = closeAccountIntentProvider;
  }

  /**
   * Takes a ready instance rather than reading the stored provider; each call overwrites the
   * field, and null is assigned as is.
   */
  public static void injectCloseAccountIntentProvider(MyAccountFragment instance,
       CloseAccountIntentProvider closeAccountIntentProvider) {
    instance.closeAccountIntentProvider = closeAccountIntentProvider;
  }
}
