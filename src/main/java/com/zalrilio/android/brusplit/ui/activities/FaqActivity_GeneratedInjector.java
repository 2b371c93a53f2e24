package com.zalrilio.android.brusplit.ui.activities;

/**
 * Entry point for field injection into a FaqActivity instance.
 */
public interface FaqActivity_GeneratedInjector {
  void injectFaqActivity2(FaqActivity faqActivity);
}
