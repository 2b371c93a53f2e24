/*
 * Holds one static provide() that always returns true; the private constructor stops anyone from
 * creating an instance.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.dni.general;

public final class DefaultDniCameraViewModel_HiltModules$KeyModule {
  private DefaultDniCameraViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
