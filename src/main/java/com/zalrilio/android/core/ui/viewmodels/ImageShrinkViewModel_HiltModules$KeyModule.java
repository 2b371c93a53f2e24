/*
 * Exposes one static provider returning true; the private constructor blocks instances.
 */
package com.zalrilio.android.core.ui.viewmodels;

public final class ImageShrinkViewModel_HiltModules$KeyModule {
  private ImageShrinkViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
