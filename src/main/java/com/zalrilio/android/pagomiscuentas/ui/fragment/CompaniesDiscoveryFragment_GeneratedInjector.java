/*
 * Declares the one method a component uses to inject a CompaniesDiscoveryFragment.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment;

public interface CompaniesDiscoveryFragment_GeneratedInjector {
  void injectCompaniesDiscoveryFragment(CompaniesDiscoveryFragment companiesDiscoveryFragment);
}
