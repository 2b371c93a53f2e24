/*
 * Offers a static provide method that always returns true, in a class whose private constructor
 * prevents instances.
 */
package com.zalrilio.android.extracash.ui.viewmodels;

public final class ExtracashViewModel_HiltModules$KeyModule {
  private ExtracashViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
