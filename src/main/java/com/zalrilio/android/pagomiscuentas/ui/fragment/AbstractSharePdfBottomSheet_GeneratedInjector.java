/*
 * Declares the one method a component uses to inject an AbstractSharePdfBottomSheet.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment;

public interface AbstractSharePdfBottomSheet_GeneratedInjector {
  void injectAbstractSharePdfBottomSheet(
      AbstractSharePdfBottomSheet abstractSharePdfBottomSheet);
}
