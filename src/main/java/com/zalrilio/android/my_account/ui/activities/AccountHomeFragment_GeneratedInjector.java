/*
 * Declares the inject call Hilt_AccountHomeFragment makes on its component.
 */
package com.zalrilio.android.my_account.ui.activities;

public interface AccountHomeFragment_GeneratedInjector {
  void inject(AccountHomeFragment accountHomeFragment);
}
