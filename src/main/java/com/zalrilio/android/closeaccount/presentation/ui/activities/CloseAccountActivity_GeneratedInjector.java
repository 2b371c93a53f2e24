/*
 * Declares the one call that fills a CloseAccountActivity's injected members.
 */
package com.zalrilio.android.closeaccount.presentation.ui.activities;

public interface CloseAccountActivity_GeneratedInjector {
  void injectCloseAccountActivity(CloseAccountActivity closeAccountActivity);
}
