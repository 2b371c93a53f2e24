/*
 * Declares the one method a component uses to inject a ContributorVepFragment.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment;

public interface ContributorVepFragment_GeneratedInjector {
  void injectContributorVepFragment(ContributorVepFragment contributorVepFragment);
}
