/*
 * Declares the inject call Hilt_AccountHomeActivity makes on its component.
 */
package com.zalrilio.android.my_account.ui.activities;

public interface AccountHomeActivity_GeneratedInjector {
  void inject(AccountHomeActivity accountHomeActivity);
}
