/*
 * Contract the generated component implements to inject a PymesAccountInfoFragment.
 */
package com.zalrilio.android.pymes_onboarding.account.ui.fragment;

public interface PymesAccountInfoFragment_GeneratedInjector {
  void injectPymesAccountInfoFragment(PymesAccountInfoFragment pymesAccountInfoFragment);
}
