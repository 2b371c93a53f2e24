/*
 * Declares the one method a component uses to inject an EmptyStateDebtFragment.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment;

public interface EmptyStateDebtFragment_GeneratedInjector {
  void injectEmptyStateDebtFragment(EmptyStateDebtFragment emptyStateDebtFragment);
}
