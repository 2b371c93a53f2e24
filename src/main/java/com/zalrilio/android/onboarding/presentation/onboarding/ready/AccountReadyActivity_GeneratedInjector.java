/*
 * Declares the one call a component uses to inject an AccountReadyActivity.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.ready;

public interface AccountReadyActivity_GeneratedInjector {
  void inject(AccountReadyActivity accountReadyActivity);
}
