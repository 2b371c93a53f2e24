package com.zalrilio.android.brusplit.ui.activities;

/**
 * Entry point for field injection into an EditExpenseActivity instance.
 */
public interface EditExpenseActivity_GeneratedInjector {
  void injectEditExpenseActivity2(EditExpenseActivity editExpenseActivity);
}
