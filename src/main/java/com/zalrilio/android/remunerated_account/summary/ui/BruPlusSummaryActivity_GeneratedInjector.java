/*
 * Contract that a generated component uses to inject members into BruPlusSummaryActivity.
 */
package com.zalrilio.android.remunerated_account.summary.ui;

public interface BruPlusSummaryActivity_GeneratedInjector {
  void inject(BruPlusSummaryActivity bruPlusSummaryActivity);
}
