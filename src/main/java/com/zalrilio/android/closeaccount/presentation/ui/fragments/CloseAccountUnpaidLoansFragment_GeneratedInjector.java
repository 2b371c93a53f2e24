/*
 * Declares the single method that injects the members of a CloseAccountUnpaidLoansFragment.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

public interface CloseAccountUnpaidLoansFragment_GeneratedInjector {
  void injectCloseAccountUnpaidLoansFragment(CloseAccountUnpaidLoansFragment closeAccountUnpaidLoansFragment);
}
