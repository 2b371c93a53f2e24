package com.zalrilio.android.forms.address.ui.fragment;

/**
 * Entry point Hilt_AdressFormBottomSheet uses to inject an AdressFormBottomSheet.
 */
public interface AdressFormBottomSheet_GeneratedInjector {
  /**
   * Called at most once per bottom sheet instance.
   */
  void injectAdressFormBottomSheet(AdressFormBottomSheet adressFormBottomSheet);
}
