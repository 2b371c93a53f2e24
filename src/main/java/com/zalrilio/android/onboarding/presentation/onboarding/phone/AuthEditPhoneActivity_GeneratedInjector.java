/*
 * Declares the one call a component uses to inject an AuthEditPhoneActivity.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.phone;

public interface AuthEditPhoneActivity_GeneratedInjector {
  void inject(AuthEditPhoneActivity authEditPhoneActivity);
}
