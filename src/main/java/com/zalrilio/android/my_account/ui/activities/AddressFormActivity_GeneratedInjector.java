/*
 * Declares the inject call Hilt_AddressFormActivity makes on its component.
 */
package com.zalrilio.android.my_account.ui.activities;

public interface AddressFormActivity_GeneratedInjector {
  void inject(AddressFormActivity addressFormActivity);
}
