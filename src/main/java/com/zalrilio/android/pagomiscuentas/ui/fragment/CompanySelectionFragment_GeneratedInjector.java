/*
 * Declares the one method a component uses to inject a CompanySelectionFragment.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment;

public interface CompanySelectionFragment_GeneratedInjector {
  void injectCompanySelectionFragment(CompanySelectionFragment companySelectionFragment);
}
