package com.zalrilio.android.brusplit.ui.activities;

/**
 * Entry point for field injection into an ExpenseDetailActivity instance.
 */
public interface ExpenseDetailActivity_GeneratedInjector {
  void injectExpenseDetailActivity(ExpenseDetailActivity expenseDetailActivity);
}
