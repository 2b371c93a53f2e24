/*
 * Class with no instances whose static provide() returns true.
 */
package com.zalrilio.android.recover_selfie.v2.ui.waiting;

public final class RecoverWaitingViewModel_HiltModules$KeyModule {
  private RecoverWaitingViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
