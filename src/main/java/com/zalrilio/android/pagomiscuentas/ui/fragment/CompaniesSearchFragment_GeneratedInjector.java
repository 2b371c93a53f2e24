/*
 * Declares the one method a component uses to inject a CompaniesSearchFragment.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment;

public interface CompaniesSearchFragment_GeneratedInjector {
  void injectCompaniesSearchFragment(CompaniesSearchFragment companiesSearchFragment);
}
