package com.zalrilio.android.pagomiscuentas.viemwodel;

/**
 * Holder class that is never instantiated; provide() always returns true.
 */
public final class UtilityCompanyDetailViewModel_HiltModules$KeyModule {
  private UtilityCompanyDetailViewModel_HiltModules$KeyModule() {}

  /**
   * Takes no input and always returns true, whatever the state.
   */
  public static boolean provide() {
    return true;
  }
}
