/*
 * Declares the single method that injects the members of a CloseAccountMutualFundsFragment.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

public interface CloseAccountMutualFundsFragment_GeneratedInjector {
  void injectCloseAccountMutualFundsFragment(CloseAccountMutualFundsFragment closeAccountMutualFundsFragment);
}
