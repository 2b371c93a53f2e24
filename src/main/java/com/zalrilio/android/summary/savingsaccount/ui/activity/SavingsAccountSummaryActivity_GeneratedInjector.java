/*
 * Declares the one method a component uses to inject a SavingsAccountSummaryActivity.
 */
package com.zalrilio.android.summary.savingsaccount.ui.activity;

public interface SavingsAccountSummaryActivity_GeneratedInjector {
  void inject(SavingsAccountSummaryActivity savingsAccountSummaryActivity);
}
