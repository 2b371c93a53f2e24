package com.zalrilio.android.analysis.transactions.ui;

/**
 * This class only holds a static flag, and its private constructor blocks instantiation.
 */
public final class AnalysisTransactionsViewModel_HiltModules$KeyModule {
  private AnalysisTransactionsViewModel_HiltModules$KeyModule() {
  }

  // The view model's key is always present.
  public static boolean isKeyPresent() {
    return true;
  }
}
