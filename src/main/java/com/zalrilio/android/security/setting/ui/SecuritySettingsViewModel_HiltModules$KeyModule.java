/*
 * Reports the settings view-model key module as enabled; it cannot be instantiated.
 */
package com.zalrilio.android.security.setting.ui;

public final class SecuritySettingsViewModel_HiltModules$KeyModule {
  private SecuritySettingsViewModel_HiltModules$KeyModule() {
  }

  public static boolean isEnabled() {
    return true;
  }
}
