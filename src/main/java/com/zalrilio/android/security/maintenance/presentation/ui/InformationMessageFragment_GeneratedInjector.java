/*
 * Declares the method the Hilt component uses to inject an InformationMessageFragment.
 */
package com.zalrilio.android.security.maintenance.presentation.ui;

public interface InformationMessageFragment_GeneratedInjector {
  void injectInformationMessageFragment(InformationMessageFragment informationMessageFragment);
}
