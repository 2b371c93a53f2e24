/*
 * Declares the call that injects the members of a CloseAccountDebtsFragment.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

public interface CloseAccountDebtsFragment_GeneratedInjector {
  void injectCloseAccountDebtsFragment(CloseAccountDebtsFragment closeAccountDebtsFragment);
}
