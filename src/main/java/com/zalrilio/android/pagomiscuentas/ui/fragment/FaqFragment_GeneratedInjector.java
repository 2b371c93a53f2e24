/*
 * Declares the one method a component uses to inject a FaqFragment.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment;

public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment faqFragment);
}
