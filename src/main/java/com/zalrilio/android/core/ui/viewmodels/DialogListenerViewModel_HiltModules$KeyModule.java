/*
 * Exposes one static provider returning true; the private constructor blocks instances.
 */
package com.zalrilio.android.core.ui.viewmodels;

public final class DialogListenerViewModel_HiltModules$KeyModule {
  private DialogListenerViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
