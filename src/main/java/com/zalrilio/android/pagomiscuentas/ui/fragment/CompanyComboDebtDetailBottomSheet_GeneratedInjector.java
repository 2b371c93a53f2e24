/*
 * Declares the one method through which a component injects members into a
 * CompanyComboDebtDetailBottomSheet.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment;

public interface CompanyComboDebtDetailBottomSheet_GeneratedInjector {
  void injectCompanyComboDebtDetailBottomSheet(
      CompanyComboDebtDetailBottomSheet companyComboDebtDetailBottomSheet);
}
