/*
 * Declares the one method a component uses to inject a DebtPaymentBottomSheet.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment;

public interface DebtPaymentBottomSheet_GeneratedInjector {
  void injectDebtPaymentBottomSheet(DebtPaymentBottomSheet debtPaymentBottomSheet);
}
