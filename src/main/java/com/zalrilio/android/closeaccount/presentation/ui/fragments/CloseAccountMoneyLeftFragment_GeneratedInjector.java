/*
 * Declares the single method that injects the members of a CloseAccountMoneyLeftFragment.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

public interface CloseAccountMoneyLeftFragment_GeneratedInjector {
  void injectCloseAccountMoneyLeftFragment(CloseAccountMoneyLeftFragment closeAccountMoneyLeftFragment);
}
