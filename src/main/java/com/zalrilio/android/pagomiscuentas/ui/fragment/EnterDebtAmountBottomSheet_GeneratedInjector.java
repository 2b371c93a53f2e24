/*
 * Declares the one method a component uses to inject an EnterDebtAmountBottomSheet.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment;

public interface EnterDebtAmountBottomSheet_GeneratedInjector {
  void injectEnterDebtAmountBottomSheet(
      EnterDebtAmountBottomSheet enterDebtAmountBottomSheet);
}
