/*
 * Declares the single method that injects the members of a CloseAccountActiveTDFragment.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

public interface CloseAccountActiveTDFragment_GeneratedInjector {
  void injectCloseAccountActiveTDFragment(CloseAccountActiveTDFragment closeAccountActiveTDFragment);
}
