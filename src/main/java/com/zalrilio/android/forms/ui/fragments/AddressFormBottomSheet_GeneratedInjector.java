/*
 * Entry point that Hilt_AddressFormBottomSheet calls on its component to inject members.
 */
package com.zalrilio.android.forms.ui.fragments;

public interface AddressFormBottomSheet_GeneratedInjector {
  void injectAddressFormBottomSheet(AddressFormBottomSheet addressFormBottomSheet);
}
