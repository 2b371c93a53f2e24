package com.zalrilio.android.brusplit.ui.activities;

/**
 * Entry point for field injection into a DebtDetailActivity instance.
 */
public interface DebtDetailActivity_GeneratedInjector {
  void injectDebtDetailActivity(DebtDetailActivity debtDetailActivity);
}
