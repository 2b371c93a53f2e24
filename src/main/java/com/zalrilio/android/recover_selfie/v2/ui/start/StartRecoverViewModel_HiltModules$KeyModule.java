/*
 * Class with a private constructor whose static provide() returns true.
 */
package com.zalrilio.android.recover_selfie.v2.ui.start;

public final class StartRecoverViewModel_HiltModules$KeyModule {
  private StartRecoverViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
