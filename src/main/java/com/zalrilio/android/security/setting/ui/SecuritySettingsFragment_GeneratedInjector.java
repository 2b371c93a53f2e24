/*
 * Declares the single inject entry point that fills a SecuritySettingsFragment.
 */
package com.zalrilio.android.security.setting.ui;

public interface SecuritySettingsFragment_GeneratedInjector {
  void inject(SecuritySettingsFragment securitySettingsFragment);
}
