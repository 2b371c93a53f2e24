package com.zalrilio.loan.simulation.viewmodel;

/**
 * Hilt key module for {@code LoanSimulationSliderViewModel}; its key value is always true.
 */
public final class LoanSimulationSliderViewModel_HiltModules$KeyModule {
  /**
   * Private so the class is never instantiated; its only member is static.
   */
  private LoanSimulationSliderViewModel_HiltModules$KeyModule() {
  }

  /**
   * Callers read the key without an instance because none can be created.
   */
  public static boolean provide() {
    return true;
  }
}
