/*
 * Contract the generated component implements to inject a PymesAddressFragment.
 */
package com.zalrilio.android.pymes_onboarding.address.ui.fragment;

public interface PymesAddressFragment_GeneratedInjector {
  void injectPymesAddressFragment(PymesAddressFragment pymesAddressFragment);
}
