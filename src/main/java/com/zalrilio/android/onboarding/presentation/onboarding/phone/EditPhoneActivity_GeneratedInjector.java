/*
 * Declares the one call a component uses to inject an EditPhoneActivity.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.phone;

public interface EditPhoneActivity_GeneratedInjector {
  void inject(EditPhoneActivity editPhoneActivity);
}
