/*
 * Offers just a static provide returning true every time, behind a private constructor that blocks
 * instances.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.vm;

public final class PaymentMethodSelectorBottomSheetViewModel_HiltModules$KeyModule {
  private PaymentMethodSelectorBottomSheetViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
