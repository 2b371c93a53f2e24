/*
 * Contract the generated component implements to inject the members of a PymesAddressActivity.
 */
package com.zalrilio.android.pymes_onboarding.address.ui.activity;

public interface PymesAddressActivity_GeneratedInjector {
  void injectPymesAddressActivity(PymesAddressActivity pymesAddressActivity);
}
