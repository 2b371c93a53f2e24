/*
 * Non-instantiable holder whose static provide() simply returns true.
 */
package com.zalrilio.android.recover_selfie.v2.ui.video_selfie;

public final class V2RecoverVideoSelfieViewModel_HiltModules$KeyModule {
  private V2RecoverVideoSelfieViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
