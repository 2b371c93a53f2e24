/*
 * Declares the hook that member injection uses to fill a camera fragment's dependencies.
 */
package com.zalrilio.android.mediamodule.camerax.presentation.fragment;

public interface CameraFragment_GeneratedInjector {
  void injectCameraFragment(CameraFragment cameraFragment);
}
