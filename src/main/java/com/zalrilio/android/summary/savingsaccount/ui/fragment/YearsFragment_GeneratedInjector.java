/*
 * Declares the method a component implements to inject a YearsFragment.
 */
package com.zalrilio.android.summary.savingsaccount.ui.fragment;

public interface YearsFragment_GeneratedInjector {
  void inject(YearsFragment yearsFragment);
}
