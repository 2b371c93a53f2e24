/*
 * Contract the generated component implements to inject a PymesAddressLandingFragment's members.
 */
package com.zalrilio.android.pymes_onboarding.address.ui.fragment;

public interface PymesAddressLandingFragment_GeneratedInjector {
  void injectPymesAddressLandingFragment(PymesAddressLandingFragment pymesAddressLandingFragment);
}
