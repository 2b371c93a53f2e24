/*
 * Contract the generated component implements to inject the dependencies of a
 * PymesAccountFragment.
 */
package com.zalrilio.android.pymes_onboarding.account.ui.fragment;

public interface PymesAccountFragment_GeneratedInjector {
  void injectPymesAccountFragment(PymesAccountFragment pymesAccountFragment);
}
