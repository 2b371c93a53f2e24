/*
 * Exposes only a static provide that always returns true; the private constructor prevents
 * instances.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.viewmodel;

public final class InstallmentSelectorViewModel_HiltModules$KeyModule {
  private InstallmentSelectorViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
