package com.zalrilio.android.fci.signup.ui.fragment;

public interface SignUpBrokerFragment_GeneratedInjector {
  void inject(SignUpBrokerFragment signUpBrokerFragment);
}
