package com.zalrilio.android.analysis.ui;

/**
 * Hilt_SummaryFragment casts its component to this type to run injection.
 */
public interface SummaryFragment_GeneratedInjector {
  void inject(SummaryFragment summaryFragment);
}
