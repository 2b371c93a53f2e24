/*
 * Contract the generated component implements to inject a PymeAdressFormBottomSheet.
 */
package com.zalrilio.android.pymes_onboarding.address.ui.fragment;

public interface PymeAdressFormBottomSheet_GeneratedInjector {
  void injectPymeAdressFormBottomSheet(PymeAdressFormBottomSheet pymeAdressFormBottomSheet);
}
