/*
 * Injects a PaymentMethodSelectorBottomSheet's dependencies; the bottom sheet's base class casts
 * its component to this.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui;

public interface PaymentMethodSelectorBottomSheet_GeneratedInjector {
  void injectPaymentMethodSelectorBottomSheet(
      PaymentMethodSelectorBottomSheet paymentMethodSelectorBottomSheet);
}
