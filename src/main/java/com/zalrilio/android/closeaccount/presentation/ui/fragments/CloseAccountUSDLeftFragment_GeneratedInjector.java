/*
 * Declares the single method that injects the members of a CloseAccountUSDLeftFragment.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

public interface CloseAccountUSDLeftFragment_GeneratedInjector {
  void injectCloseAccountUSDLeftFragment(CloseAccountUSDLeftFragment closeAccountUSDLeftFragment);
}
