/*
 * Declares the call that injects the members of a CloseAccountBaseFragment.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

public interface CloseAccountBaseFragment_GeneratedInjector {
  void injectCloseAccountBaseFragment(CloseAccountBaseFragment closeAccountBaseFragment);
}
