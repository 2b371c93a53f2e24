/*
 * Declares the inject call Hilt_ChangeEmailActivity makes on its component.
 */
package com.zalrilio.android.my_account.ui.activities;

public interface ChangeEmailActivity_GeneratedInjector {
  void inject(ChangeEmailActivity changeEmailActivity);
}
