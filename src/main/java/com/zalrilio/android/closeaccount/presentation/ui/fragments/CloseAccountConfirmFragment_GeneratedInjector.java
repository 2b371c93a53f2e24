/*
 * Declares the single method that injects the members of a CloseAccountConfirmFragment.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

public interface CloseAccountConfirmFragment_GeneratedInjector {
  void injectCloseAccountConfirmFragment(CloseAccountConfirmFragment closeAccountConfirmFragment);
}
