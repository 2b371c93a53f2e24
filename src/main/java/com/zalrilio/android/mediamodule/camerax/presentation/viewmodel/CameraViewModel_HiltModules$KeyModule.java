/*
 * Holds a single static provider that always returns true.
 */
package com.zalrilio.android.mediamodule.camerax.presentation.viewmodel;

public final class CameraViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }

  private CameraViewModel_HiltModules$KeyModule() {
  }
}
