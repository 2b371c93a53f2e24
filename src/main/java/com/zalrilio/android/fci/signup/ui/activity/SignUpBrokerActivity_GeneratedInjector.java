/*
 * Injector contract that the generated component is cast to for SignUpBrokerActivity.
 */
package com.zalrilio.android.fci.signup.ui.activity;

public interface SignUpBrokerActivity_GeneratedInjector {
  void inject(SignUpBrokerActivity signUpBrokerActivity);
}
