/*
 * Keeps providers for four of the settings fragment's dependencies and offers static setters that
 * each write one value straight into a fragment field. The setters never read the stored
 * providers; callers pass each value in directly.
 */
package com.zalrilio.android.security.setting.ui;

import com.zalrilio.android.core.ui.fragments.FragmentHelper;
import com.zalrilio.android.security.setting.domain.LinkedAccountsProvider;
import com.zalrilio.android.security.setting.domain.RegisterBiometricProvider;
import com.zalrilio.android.security.setting.domain.UpdatePinProvider;

import javax.inject.Provider;

public final class SecuritySettingsFragment_MembersInjector {
  private final Provider fragmentHelperProvider;

  private final Provider registerBiometricProviderProvider;

  private final Provider updatePinProviderProvider;

  private final Provider linkedAccountsProviderProvider;

  /**
   * Only stores the providers; none is called here, so no dependency is built at construction.
   */
  public SecuritySettingsFragment_MembersInjector(Provider<FragmentHelper> fragmentHelperProvider,
      Provider<RegisterBiometricProvider> registerBiometricProviderProvider,
      Provider<UpdatePinProvider> updatePinProviderProvider,
      Provider<LinkedAccountsProvider> linkedAccountsProviderProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.registerBiometricProviderProvider = registerBiometricProviderProvider;
    this.updatePinProviderProvider = updatePinProviderProvider;
    this.linkedAccountsProviderProvider = linkedAccountsProviderProvider;
  }

  public static void injectUpdatePinProvider(SecuritySettingsFragment instance,
      UpdatePinProvider updatePinProvider) {
    // The value lands in changePINProvider, whose name differs from the parameter's, so renaming
    // either side means updating this line.
    instance.changePINProvider = updatePinProvider;
  }

  public static void injectLinkedAccountsProvider(SecuritySettingsFragment instance,
      LinkedAccountsProvider linkedAccountsProvider) {
    instance.linkedAccountsProvider = linkedAccountsProvider;
  }

  public static void injectRegisterBiometricProvider(SecuritySettingsFragment instance,
      RegisterBiometricProvider registerBiometricProvider) {
    // Writes into registerBiometricsPINProvider, a field whose name differs from the parameter's.
    instance.registerBiometricsPINProvider = registerBiometricProvider;
  }
}
