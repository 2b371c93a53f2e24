package com.zalrilio.android.pagomiscuentas.ui.viewmodel;

/**
 * Holder class that is never instantiated; provide() always returns true.
 */
public final class ComboDebtDetailViewModel_HiltModules$KeyModule {
  private ComboDebtDetailViewModel_HiltModules$KeyModule() {}

  /**
   * Takes no input and always returns true, whatever the state.
   */
  public static boolean provide() {
    return true;
  }
}
