/*
 * Declares the call that injects the members of a CloseAccountHomeFragment.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

public interface CloseAccountHomeFragment_GeneratedInjector {
  void injectCloseAccountHomeFragment(CloseAccountHomeFragment closeAccountHomeFragment);
}
