/*
 * Declares the one method a component uses to inject a CompanyFoundDebtsFragment.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment;

public interface CompanyFoundDebtsFragment_GeneratedInjector {
  void injectCompanyFoundDebtsFragment(CompanyFoundDebtsFragment companyFoundDebtsFragment);
}
