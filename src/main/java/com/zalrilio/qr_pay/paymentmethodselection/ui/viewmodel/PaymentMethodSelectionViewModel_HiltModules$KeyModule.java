/*
 * Exposes only a static provide that always returns true; no instances can exist.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.viewmodel;

public final class PaymentMethodSelectionViewModel_HiltModules$KeyModule {
  private PaymentMethodSelectionViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
