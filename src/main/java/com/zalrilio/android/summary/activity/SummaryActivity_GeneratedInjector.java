/*
 * Declares the single injection entry point, which Hilt_SummaryActivity.inject calls with the
 * activity.
 */
package com.zalrilio.android.summary.activity;

public interface SummaryActivity_GeneratedInjector {
  void injectSummaryActivity(SummaryActivity summaryActivity);
}
