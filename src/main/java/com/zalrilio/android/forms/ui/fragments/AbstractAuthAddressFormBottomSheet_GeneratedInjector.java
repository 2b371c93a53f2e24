/*
 * Member-injection entry point that Hilt_AbstractAuthAddressFormBottomSheet calls through its
 * component.
 */
package com.zalrilio.android.forms.ui.fragments;

public interface AbstractAuthAddressFormBottomSheet_GeneratedInjector {
  void injectAbstractAuthAddressFormBottomSheet(
      AbstractAuthAddressFormBottomSheet abstractAuthAddressFormBottomSheet);
}
