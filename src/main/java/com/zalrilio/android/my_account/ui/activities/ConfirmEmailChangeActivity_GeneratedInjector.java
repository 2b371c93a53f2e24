/*
 * Declares the inject call Hilt_ConfirmEmailChangeActivity makes on its component.
 */
package com.zalrilio.android.my_account.ui.activities;

public interface ConfirmEmailChangeActivity_GeneratedInjector {
  void inject(ConfirmEmailChangeActivity confirmEmailChangeActivity);
}
