/*
 * Declares the member-injection entry point that Hilt_AbstractAddressFormBottomSheet casts its
 * component to and calls.
 */
package com.zalrilio.android.forms.ui.fragments;

public interface AbstractAddressFormBottomSheet_GeneratedInjector {
  void injectAbstractAddressFormBottomSheet(
      AbstractAddressFormBottomSheet abstractAddressFormBottomSheet);
}
